/*
 * Exercises the feedback form end to end in Robolectric: the home screen is reached from the
 * splash screen, the form is opened with a raw touch on its button, fields are filled, and the
 * submitted tickets are read back from the local server's private record store by reflection.
 * Spinners are chosen by label, and nested picker rows are clicked by walking the view tree for a
 * matching text. The server is shared by all tests in the class, so each test first empties the
 * ticket list it asserts on. The data-correction test seeds a case on the server before opening
 * the form, because the old value is fetched from there.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.dialog.ETicketingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Feedback / e-ticket: the form from the home screen's feedback button goes to the server as an
 * e-ticket (with the configured server as its service URL) and shows on the server's tickets page;
 * a bad e-mail is refused; a case data correction sends the chosen field's old value
 * (read from the server) and the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

  /**
   * Shared by every test in the class; started on first use and closed once at the end.
   */
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    if (server == null) server = LocalServer.start();
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void ticketIsSentAndABadEmailIsRefused() throws Exception {
    List<JsonObject> tickets = stored("e_tickets");
    // Cleared because earlier tests in the class leave their tickets in the same shared list.
    tickets.clear();
    HomeActivity home = openHome();
    View form = openFeedback(home);
    ((EditText) form.findViewById(R.id.edtFeedbackName)).setText("Sunita Patel");
    ((EditText) form.findViewById(R.id.edtFeedbackEmail)).setText("sunita@dh");
    pick(form.findViewById(R.id.spnIssueType), "Application error");
    pick(form.findViewById(R.id.spnSeverity), 1);
    // With "Application error" chosen, the case-code and other-issue fields stay hidden.
    assertFalse(form.findViewById(R.id.edtAsmanCode).isShown());
    assertFalse(form.findViewById(R.id.edtOtherIssue).isShown());
    ((EditText) form.findViewById(R.id.edtFeedbackComment)).setText("The app closes on saving");
    form.findViewById(R.id.btnSubmit).performClick();
    Host.settle(500);
    // The refusal clears the e-mail field, and nothing reaches the server.
    assertEquals("", ((EditText) form.findViewById(R.id.edtFeedbackEmail)).getText().toString());
    assertEquals(0, tickets.size());

    ((EditText) form.findViewById(R.id.edtFeedbackEmail)).setText("sunita@dh.example");
    form.findViewById(R.id.btnSubmit).performClick();
    assertTrue(Host.waitFor(() -> tickets.size() == 1, 10));
    JsonObject ticket = tickets.get(0);
    assertEquals("Sunita Patel", ticket.get("name").getAsString());
    assertEquals("223", ticket.get("issue_type").getAsString());
    assertEquals("The app closes on saving", ticket.get("feedback").getAsString());
    assertEquals("1", ticket.get("institution_id").getAsString());
    // The service URL is the server's base URL with the API path appended.
    assertEquals(server.baseUrl() + "asman/v2/demo_mp/api/", ticket.get("service_url").getAsString());

    // View e-tickets opens the configured server's tickets page, which lists it.
    home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.menu_e_ticketing));
    Host.settle(300);
    // The view button lives in the e-ticketing dialog fragment, which is found by type among the
    // home screen's fragments.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f instanceof ETicketingDialog) f.getView().findViewById(R.id.btnViewETicket).performClick();
    }
    Activity view = Host.follow(home);
    String url = shadowOf((WebView) view.findViewById(R.id.mWebView)).getLastLoadedUrl();
    // The loaded URL's page is fetched from the server and must list the ticket just sent.
    assertTrue(ReportsTest.page(server, url).contains("The app closes on saving"));
    ReportsTest.blobDownloadIsSaved(view.findViewById(R.id.mWebView));
  }

  @Test
  public void anAddressWithASubdomainIsAccepted() throws Exception {
    List<JsonObject> tickets = stored("e_tickets");
    tickets.clear();
    // A subdomain and a hyphen in the domain pass validation, and the address is sent unchanged.
    View form = openFeedback(openHome());
    ((EditText) form.findViewById(R.id.edtFeedbackName)).setText("Sunita Patel");
    ((EditText) form.findViewById(R.id.edtFeedbackEmail)).setText("sunita@mail.dh-01.example");
    pick(form.findViewById(R.id.spnIssueType), "Application error");
    pick(form.findViewById(R.id.spnSeverity), 1);
    ((EditText) form.findViewById(R.id.edtFeedbackComment)).setText("The app closes on saving");
    form.findViewById(R.id.btnSubmit).performClick();
    assertTrue(Host.waitFor(() -> tickets.size() == 1, 10));
    assertEquals("sunita@mail.dh-01.example", tickets.get(0).get("email").getAsString());
  }

  @Test
  public void dataCorrectionSendsTheOldAndTheNewValue() throws Exception {
    // A case record is seeded on the server so that the code typed later can be looked up and its
    // name read as the old value.
    JsonObject kase = new JsonObject();
    kase.addProperty("id", 501);
    kase.addProperty("asman_code", "DH01-0501");
    kase.addProperty("case_name", "Radha");
    kase.addProperty("institution_id", 1);
    stored("cases").add(kase);
    List<JsonObject> tickets = stored("e_tickets");
    tickets.clear();
    HomeActivity home = openHome();
    View form = openFeedback(home);
    ((EditText) form.findViewById(R.id.edtFeedbackName)).setText("Sunita Patel");
    ((EditText) form.findViewById(R.id.edtFeedbackEmail)).setText("sunita@dh.example");
    pick(form.findViewById(R.id.spnIssueType), "Case data correction");
    pick(form.findViewById(R.id.spnSeverity), 1);
    assertEquals(View.VISIBLE, form.findViewById(R.id.linearLayoutDataCorrection).getVisibility());
    assertEquals(View.GONE, form.findViewById(R.id.linearLayoutOtherIssue).getVisibility());
    ((EditText) form.findViewById(R.id.edtAsmanCode)).setText("DH01-0501");
    // This long fixed wait lets the typed code be looked up before the field picker is used.
    Host.settle(1500);

    form.findViewById(R.id.edtChangeFieldName).performClick();
    Host.settle(300);
    View picker = null;
    // If several picker fragments exist, the last one found wins.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f.getClass().getSimpleName().equals("NestedSpinnerPickerDialog")) picker = f.getView();
    }
    // Choosing "Name" maps to the field key "case_name" and fills the old value from the server
    // record.
    clickText(picker, "Name");
    assertTrue(Host.waitFor(() -> "Radha".equals(((EditText) form.findViewById(R.id.edtOldValue)).getText().toString()), 10));
    ViewGroup newValue = form.findViewById(R.id.linearLayoutNewValueInflate);
    ((EditText) ((ViewGroup) newValue.getChildAt(0)).getChildAt(0)).setText("Radha Devi");
    form.findViewById(R.id.btnSubmit).performClick();
    assertTrue(Host.waitFor(() -> tickets.size() == 1, 10));
    JsonObject ticket = tickets.get(0);
    assertEquals("DH01-0501", ticket.get("asman_code").getAsString());
    assertEquals("case_name", ticket.get("field_key").getAsString());
    assertEquals("Radha", ticket.get("old_value").getAsString());
    assertEquals("Radha Devi", ticket.get("new_value").getAsString());
  }

  /**
   * A depth-first search: a matching TextView's parent is clicked, not the TextView itself, and
   * true stops the walk at the first match.
   */
  private static boolean clickText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      ((View) view.getParent()).performClick();
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /**
   * An item matches if its toString contains the text, or if the view its adapter renders for that
   * position shows exactly that text; this covers adapters whose items are not plain strings.
   */
  private static void pick(Spinner spinner, String text) throws Exception {
    for (int i = 0; i < spinner.getCount(); i++) {
      if (spinner.getItemAtPosition(i).toString().contains(text)
          || text.equals(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString())) {
        pick(spinner, i);
        return;
      }
    }
    throw new AssertionError("no " + text);
  }

  private static void pick(Spinner spinner, int position) throws Exception {
    // The settle gives the selection listener time to run before the next step.
    spinner.setSelection(position);
    Host.settle(200);
  }

  /** Taps the home screen's feedback button; returns the form. */
  private static View openFeedback(HomeActivity home) throws Exception {
    View fab = home.findViewById(R.id.fabFeedback);
    long now = SystemClock.uptimeMillis();
    // A raw press and release is dispatched instead of performClick, which would skip any touch
    // listener on the button.
    fab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    fab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 6, 6, 0));
    Host.settle(300);
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      // Found by simple class name; the test fails if the form never appears.
      if (f.getClass().getSimpleName().equals("FeedbackDialog")) return ((DialogFragment) f).getView();
    }
    throw new AssertionError("no feedback form");
  }

  /** The stand-in server's records of a kind. */
  @SuppressWarnings("unchecked")
  private static List<JsonObject> stored(String kind) throws Exception {
    // The store field is private, so it is read by reflection.
    Field store = server.server.getClass().getDeclaredField("store");
    store.setAccessible(true);
    return ((Map<String, List<JsonObject>>) store.get(server.server)).computeIfAbsent(kind, k -> new ArrayList<>());
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Every requested permission is granted first, so no runtime prompt blocks the splash screen.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Accepts the disclaimer dialog.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Waits up to 30 seconds for the master download to finish and start the next activity.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    return home;
  }
}
