/*
 * Drives the app from the splash screen to the home screen in Robolectric, against a local server
 * that is started once and reused by every test in the class. The server's recorded requests are
 * read by reflection on its private "store" map, and the assertions poll the list held there. The
 * doctor-on-duty dialog is opened by calling the navigation callback directly and is found by its
 * fragment's simple class name. The nurse roster is then reached by following the activity that
 * the menu starts. Steps must run in this order: the roster's ticked count depends on the shift
 * saved earlier in the same test.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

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
import com.zenrezo.asman.ui.activity.NurseDutyRosterActivity;
import com.zenrezo.asman.ui.adapter.DoctorShiftRecyclerViewAdapter;

/**
 * Duty rosters: the doctor-on-duty dialog from the drawer lists the institution's staff from the
 * server and saves the chosen shift there; the nurse duty roster shows that shift ticked and saves
 * a change; saving with nobody chosen sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DutyRosterTest {

  /**
   * Static because JUnit makes a new instance for every test; the server must outlive them and is
   * closed only once, after the class.
   */
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    // Started lazily in the first @Before, while pointAppAt is repeated before every test.
    if (server == null) server = LocalServer.start();
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void doctorOnDutyAndNurseRosterSaveTheShift() throws Exception {
    // Fetched before any save; computeIfAbsent returns the list held in the map itself, so the
    // later waits poll that same object.
    List<JsonObject> shifts = stored("shifts");
    HomeActivity home = openHome();
    home.onNavigationItemSelected(menuItem(home, R.id.menu_doctor_on_duty));
    Host.settle(1000);
    View dialog = dialogView(home, "DoctorDutyDialog");
    RecyclerView doctors = dialog.findViewById(R.id.rvViewDoctor);
    assertEquals(6, doctors.getAdapter().getItemCount());

    // Clear then Save with nobody chosen: a fixed settle, not waitFor, because an absence cannot
    // be waited for.
    dialog.findViewById(R.id.btnClear).performClick();
    dialog.findViewById(R.id.btnSave).performClick();
    Host.settle(500);
    assertEquals(0, shifts.size());

    dialog.findViewById(R.id.btnSelectAll).performClick();
    dialog.findViewById(R.id.btnSave).performClick();
    // Select All then Save records exactly one shift, its user ids comma-joined in order.
    assertTrue(Host.waitFor(() -> shifts.size() == 1, 10));
    assertEquals("1,2,3,4,5,6", shifts.get(0).get("user_ids").getAsString());
    assertEquals("1", shifts.get(0).get("institution_id").getAsString());

    home.onNavigationItemSelected(menuItem(home, R.id.menu_nurse_duty_roster));
    // The menu choice starts a new activity; follow yields it, and it is checked to be the nurse
    // roster.
    Activity roster = Host.follow(home);
    assertTrue(roster instanceof NurseDutyRosterActivity);
    RecyclerView staff = roster.findViewById(R.id.rvDutyRoster);
    assertTrue(Host.waitFor(() -> staff.getAdapter().getItemCount() == 6, 10));
    // All six are preselected only because of the shift saved above.
    assertEquals(6, ((DoctorShiftRecyclerViewAdapter) staff.getAdapter()).getSelectedShift().size());
    Host.settle(300);
    ((ViewGroup) staff.findViewHolderForAdapterPosition(0).itemView).findViewById(R.id.chkBox).performClick();
    roster.findViewById(R.id.btnSave).performClick();
    assertTrue(Host.waitFor(() -> shifts.size() == 2, 10));
    assertEquals("2,3,4,5,6", shifts.get(1).get("user_ids").getAsString());
  }

  /**
   * Matches by simple class name and returns the first match; fails the test if there is none.
   */
  private static View dialogView(HomeActivity home, String type) {
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f.getClass().getSimpleName().equals(type)) return ((DialogFragment) f).getView();
    }
    throw new AssertionError("no " + type);
  }

  /**
   * The item is handed straight to onNavigationItemSelected, so no drawer is opened or tapped.
   */
  private static android.view.MenuItem menuItem(HomeActivity home, int id) {
    return ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(id);
  }

  /** The stand-in server's records of a kind. */
  @SuppressWarnings("unchecked")
  private static List<JsonObject> stored(String kind) throws Exception {
    // The field is private, hence getDeclaredField plus setAccessible.
    Field store = server.server.getClass().getDeclaredField("store");
    store.setAccessible(true);
    return ((Map<String, List<JsonObject>>) store.get(server.server)).computeIfAbsent(kind, k -> new ArrayList<>());
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Every permission the manifest requests is granted up front, so no runtime prompt stops the
    // splash screen.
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
