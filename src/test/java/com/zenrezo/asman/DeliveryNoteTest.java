package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.fragment.DeliveryNoteFragment;
import com.zenrezo.asman.ui.fragment.DischargeFragment;
import com.zenrezo.asman.ui.fragment.PostDeliveryFragment;

import java.time.Duration;
import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The delivery: a new case's baby birth time, entered through the birth dialog, moves the case to
 * post delivery, and the delivery note tab then stores what is filled in; a finished note reaches
 * the server and comes back with the case.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryNoteTest {

  private static LocalServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LocalServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void birthTimeMovesCaseToPostDeliveryAndNoteIsStored() throws Exception {
    CaseLifecycleActivity life = newCase(home(server));
    recordBirth(life, "OC_20");

    JsonObject sheet = row("SELECT case_stage, is_delivered, pd_delv1_t, othr_comp FROM case_sheets WHERE parent_id=" + life.getCase().getParent_id());
    assertEquals("POST_DELIVERY", sheet.get("case_stage").getAsString());
    assertEquals("1", sheet.get("is_delivered").getAsString());
    // The late-entry reason (delivered at home) is kept among the case's other complications.
    assertTrue(sheet.get("othr_comp").getAsString().contains("," + DataProvider.getInstance().getNidFromCode("OC_20") + ","));

    ViewPager pager = life.findViewById(R.id.vpLandingPage);
    pager.setCurrentItem(2);
    Host.settle(1000);
    Fragment note = visible(life, DeliveryNoteFragment.class);
    AdapterView<?> births = note.getView().findViewById(R.id.spnNumberOfDeliveries);
    int single = DataProvider.getInstance().getNidFromCode("LIV_1");
    births.setSelection(position(births, single));
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_delivery_notes",
        "case_id=" + life.getCase().getParent_id() + " AND no_of_deliveries=" + single) == 1, 10));
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("csf_delivery_note",
        "case_id=" + life.getCase().getParent_id() + " AND param_name='no_of_deliveries'"));

    // Saving before the outcome of the baby is chosen is refused.
    note.getView().findViewById(R.id.btnSave).performClick();
    Host.settle(300);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shadowOf(alert).getMessage().toString().startsWith(new com.zenrezo.asman.language.Language().getText(R.string.please_select_outcomeofdelivery)));
  }

  @Test
  public void birthOfAServerCaseOpensItsDeliveryNote() throws Exception {
    home(server);
    String code = PostDeliveryTest.deliveredCase(server, 1, "INTRAPARTUM");
    PostDeliveryTest.call(server, "PUT", "cases/edit/" + code, "application/json",
        "{\"delivery_note_finish\": false, \"is_delivered\": false, \"pd_delv1_t\": null}");
    CaseLifecycleActivity life = PostDeliveryTest.open(code, 0);
    recordBirth(life, "OC_20");

    assertTrue(Host.waitFor(() -> "POST_DELIVERY".equals(life.getCase().getCase_stage()), 10));
    assertEquals(2, ((ViewPager) life.findViewById(R.id.vpLandingPage)).getCurrentItem());
    assertEquals("POST_DELIVERY", PostDeliveryTest.call(server, "GET", "cases/" + code, "application/json", null)
        .getAsJsonObject("data").get("case_stage").getAsString());
  }

  @Test
  public void finishedNoteReachesTheServer() throws Exception {
    home(server);
    String code = PostDeliveryTest.deliveredCase(server, 1, "POST_DELIVERY");
    PostDeliveryTest.call(server, "PUT", "cases/edit/" + code, "application/json", "{\"delivery_note_finish\": false}");
    CaseLifecycleActivity life = PostDeliveryTest.open(code, 2);
    DataProvider data = DataProvider.getInstance();
    finishNote(life);

    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> data.getTableRecordCounts("csf_delivery_note", "asman_code='" + code + "'") == 0
        && data.getTableRecordCounts("csf", "asman_code='" + code + "'") == 0, 15));
    JsonObject onServer = PostDeliveryTest.call(server, "GET", "cases/" + code + "/delivery_notes", "application/json", null).getAsJsonObject("data");
    assertEquals(data.getNidFromCode("OOD_2"), onServer.get("outcome_of_delivery1").getAsInt());
    assertEquals(data.getNidFromCode("LIV_1"), onServer.get("no_of_deliveries").getAsInt());
    assertTrue(PostDeliveryTest.call(server, "GET", "cases/" + code, "application/json", null).getAsJsonObject("data").get("delivery_note_finish").getAsString().matches("1|true"));

    // Opened again from the Post delivery list, the case read back has its note and takes readings.
    CaseLifecycleActivity again = PostDeliveryTest.open(code, 3);
    assertEquals(data.getNidFromCode("OOD_2"), (int) again.getCase().getCase_delivery_note().getOutcome_of_delivery1());
    assertEquals(View.VISIBLE, visible(again, PostDeliveryFragment.class).getView().findViewById(R.id.btnAddVitals).getVisibility());
  }

  /**
   * A case added on this device and its note finished before the upload service registered it:
   * the note goes under the code the case then gets, and the discharge form of the PNC case shows it.
   */
  @Test
  public void noteOfACaseAddedOnTheDeviceReachesTheServerAndTheDischarge() throws Exception {
    CaseLifecycleActivity life = newCase(home(server));
    recordBirth(life, "OC_20");
    ((ViewPager) life.findViewById(R.id.vpLandingPage)).setCurrentItem(2);
    Host.settle(1000);
    finishNote(life);
    int parentId = life.getCase().getParent_id();
    DataProvider data = DataProvider.getInstance();
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitForUpload(() -> {
      return data.getTableRecordCounts("csf_delivery_note", "case_id=" + parentId) == 0;
    }, 30));
    String code = row("SELECT asman_code FROM case_sheets_master WHERE id=" + parentId).get("asman_code").getAsString();
    assertEquals(data.getNidFromCode("OOD_2"), PostDeliveryTest.call(server, "GET", "cases/" + code + "/delivery_notes", "application/json", null)
        .getAsJsonObject("data").get("outcome_of_delivery1").getAsInt());

    PostDeliveryTest.call(server, "PUT", "cases/edit/" + code, "application/json", "{\"case_stage\": \"POSTPARTUM\"}");
    DischargeFragment discharge = visible(PostDeliveryTest.open(code, 5), DischargeFragment.class);
    assertEquals("Normal", ((TextView) discharge.getView().findViewById(R.id.edtTypeOfDelivery1)).getText().toString());
    assertEquals(data.getNidFromCode("OOD_2"), ((RadioGroup) discharge.getView().findViewById(R.id.rgOutcomeOfDelivery1)).getCheckedRadioButtonId());
  }

  /**
   * A case delivered on this device, opened again by its code (so it carries the server's ids),
   * keeps a post-delivery reading under its one local key, where its offline tab reads it.
   */
  @Test
  public void readingOfACaseReopenedByItsCodeIsKeptUnderItsLocalKey() throws Exception {
    CaseLifecycleActivity life = newCase(home(server));
    recordBirth(life, "OC_20");
    int parentId = life.getCase().getParent_id();
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_sheets_master",
        "id=" + parentId + " AND asman_code <> ''") == 1, 20));
    String code = row("SELECT asman_code FROM case_sheets_master WHERE id=" + parentId).get("asman_code").getAsString();
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("csf", "asman_code='" + code + "'") == 0, 15));
    // its note finished, as the server holds it
    PostDeliveryTest.call(server, "PUT", "cases/edit/" + code, "application/json", "{\"delivery_note_finish\": true}");

    CaseLifecycleActivity again = PostDeliveryTest.open(code, 3);
    assertTrue(again.getCase().getParent_id() != parentId);
    PostDeliveryTest.enterPulse(visible(again, PostDeliveryFragment.class), "92");
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_pd_monitorings",
        "case_id=" + parentId + " AND pd_f='pd_puls' AND pd_v='92'") == 1, 10));
  }

  /** Splash, disclaimer and sign-in as the start does, then the home screen. */
  static HomeActivity home(LocalServer server) throws Exception {
    server.pointAppAt();
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(500);
    return home;
  }

  /** A new case added from the home screen, open in its case screen. */
  static CaseLifecycleActivity newCase(HomeActivity home) throws Exception {
    home.onAddNewCaseClickListener("Asha Devi", "IPD-" + System.nanoTime() % 100000);
    assertTrue(Host.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 10));
    CaseLifecycleActivity life = (CaseLifecycleActivity) Host.follow(home);
    Host.settle(1000);
    return life;
  }

  /**
   * Records the birth of the only baby, a boy, yesterday through the baby icon's dialog. The birth
   * is before the admission time, so it is a late entry with the given reason.
   */
  static void recordBirth(CaseLifecycleActivity life, String reasonCode) throws Exception {
    life.findViewById(R.id.iv_baby1).performClick();
    Host.settle(300);
    DialogFragment dialog = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("dialog");
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    DatePicker date = dialog.getDialog().findViewById(R.id.dpBirthDate);
    date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
    dialog.getDialog().findViewById(R.id.btnSet).performClick();
    // A late entry without its reason is refused: the time step stays open.
    dialog.getDialog().findViewById(R.id.btnSet).performClick();
    assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.relativeLayoutMain).getVisibility());
    ((RadioGroup) dialog.getDialog().findViewById(R.id.rgReasonForLateEntry)).check(DataProvider.getInstance().getNidFromCode(reasonCode));
    ((TextView) dialog.getDialog().findViewById(R.id.edtServiceProvider)).setText("Sunita");
    dialog.getDialog().findViewById(R.id.btnSet).performClick();
    assertEquals(View.INVISIBLE, dialog.getDialog().findViewById(R.id.relativeLayoutMain).getVisibility());
    dialog.getDialog().findViewById(R.id.linearLayoutMale).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    dialog.getDialog().findViewById(R.id.btnIAgree).performClick();
    Host.settle(2000);
  }

  /** Fills the open delivery note (one baby, live birth, normal delivery, its staff) and saves it. */
  static void finishNote(CaseLifecycleActivity life) throws Exception {
    Fragment note = visible(life, DeliveryNoteFragment.class);
    DataProvider data = DataProvider.getInstance();
    AdapterView<?> births = note.getView().findViewById(R.id.spnNumberOfDeliveries);
    births.setSelection(position(births, data.getNidFromCode("LIV_1")));
    Host.settle(300);
    ((RadioGroup) note.getView().findViewById(R.id.rgOutcomeOfDelivery)).check(data.getNidFromCode("OOD_2"));
    AdapterView<?> type = note.getView().findViewById(R.id.spnTypeOfDelivery);
    type.setSelection(position(type, data.getNidFromCode("TOD_1")));
    ((AdapterView<?>) note.getView().findViewById(R.id.spnHealthWorkerName)).setSelection(1);
    Host.settle(1500);
    note.getView().findViewById(R.id.btnSave).performClick();
    Host.settle(1500);
    AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(new com.zenrezo.asman.language.Language().getText(R.string.delivery_notes_saved_sucessfully), shadowOf(saved).getMessage().toString());
  }

  static JsonObject row(String sql) {
    JsonArray rows = new com.google.gson.JsonParser().parse(DataProvider.getInstance().getDataFromQuery(sql).toString()).getAsJsonArray();
    return rows.get(0).getAsJsonObject();
  }

  static <F extends Fragment> F visible(CaseLifecycleActivity life, Class<F> type) {
    for (Fragment f : life.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** The spinner position of the item whose row view id is the given item id. */
  static int position(AdapterView<?> spinner, int id) {
    for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
      if (spinner.getAdapter().getView(i, null, spinner).getId() == id) return i;
    }
    throw new AssertionError("no item " + id);
  }
}
