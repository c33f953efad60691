/*
 * Drives the referral slip screens end to end under Robolectric against a LocalServer, and checks
 * each outcome both in the device database (through DataProvider) and on the server (through
 * ApiEngine). Each test admits a case with admitCase, opens the slip with openSlip, fills it with
 * referMother, presses refer, and then acts on the dialog that waitForFinishDialog returns. The
 * server and the signed-in credentials are static and are set up by signedIn, which the @Before
 * runs before every test. ReferredCaseTest calls the same static helpers, so both classes share
 * one server. Statuses are read back as the strings the code stores, such as IP, RO and CAN.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.mvp.case_lifecycle.CaseLifecycleModel;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.object.Tablet;
import com.zenrezo.asman.pdf.HtmlGenerator;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.dialog.TabFragmentNewCase;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Referring a case out: the referral slip form is filled and saved locally (case_referrals) and on
 * the server (cases/{code}/referral_slip); the finish dialog then cancels it or finishes it and
 * prints the slip.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralSlipTest {

  /**
   * Started by the first signedIn call and kept for every later test in the JVM; stopServer closes
   * it.
   */
  private static LocalServer server;
  /**
   * Credentials captured once after the first sign-in, with the current user set to "2", and
   * installed again before each test.
   */
  private static Tablet tablet;

  @Before
  public void signIn() throws Exception {
    signedIn();
  }

  @AfterClass
  public static void stop() {
    stopServer();
  }

  @Test
  public void refersMotherOutSavesSlipLocallyAndOnServerThenFinishesAndPrints() throws Exception {
    Case aCase = admitCase("Asha Bai", "IPD-R1");
    ReferralSlipActivity slip = openSlip(aCase);

    referMother(slip);
    slip.findViewById(R.id.btnReffer).performClick();
    Dialog finish = waitForFinishDialog();

    // The local slip is looked up by the case's local parent_id and the server slip by its case
    // code. Right after refer, the slip has status IP, and index 1 of the facility spinner, which
    // referMother selects, is saved as institution 1.
    List<ReferralSlip> local = DataProvider.getInstance().getReferalData(aCase.getParent_id());
    assertEquals(1, local.size());
    assertEquals(Integer.valueOf(1), local.get(0).getTo_institution_id());
    assertEquals("IP", local.get(0).getRef_out_status());
    assertEquals("1", serverSlip(aCase.getAsman_code()).get("to_institution_id").getAsString());
    String info = new HtmlGenerator.ReferralSlipHtml(aCase, local.get(0)).getBasicInfo();
    // The HTML itself is the failure message, so a failure prints it. The check fails if either
    // named facility text appears, or if the opening and closing div counts differ. Split with
    // limit -1 keeps trailing empty pieces, so each piece count is the tag count plus one; for
    // example, "<div>a</div>" gives 2 and 2.
    assertFalse(info, info.contains("Ajmer") || info.contains("CHC, Arain") || info.split("<div", -1).length != info.split("</div>", -1).length);

    finish.findViewById(R.id.btnPrint).performClick();
    // Printing finishes the referral. The test waits up to 20 for a chooser started for result,
    // then expects its wrapped viewer intent to carry a content Uri and the status to be RO in
    // both places.
    assertTrue(Host.waitFor(() -> chooser(slip) != null, 20));
    assertEquals("content", chooser(slip).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getData().getScheme());
    assertEquals("RO", DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_status());
    assertEquals("RO", serverSlip(aCase.getAsman_code()).get("ref_out_status").getAsString());
  }

  @Test
  public void cancelledReferralClearsTheCaseLocallyAndOnServer() throws Exception {
    Case aCase = admitCase("Kamla Devi", "IPD-R2");
    ReferralSlipActivity slip = openSlip(aCase);
    referMother(slip);
    slip.findViewById(R.id.btnReffer).performClick();

    waitForFinishDialog().findViewById(R.id.btnCancel).performClick();
    // Cancelling asks for confirmation; the positive button confirms it, and the slip screen then
    // finishes itself.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(slip::isFinishing, 20));

    // Cancel sets the slip to CAN, while the case row gets CANCELLED in its own refer_out_status
    // field; the server slip matches.
    ReferralSlip local = DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0);
    assertEquals("CAN", local.getRef_out_status());
    assertEquals("CANCELLED", localCase(aCase).getRefer_out_status());
    assertEquals("CAN", serverSlip(aCase.getAsman_code()).get("ref_out_status").getAsString());
  }

  /** A referral in progress is cancelled from the case's own screen as well. */
  @Test
  public void referralInProgressIsCancelledFromTheCaseScreen() throws Exception {
    Case aCase = admitCase("Lata Bai", "IPD-R5");
    ReferralSlipActivity slip = openSlip(aCase);
    referMother(slip);
    slip.findViewById(R.id.btnReffer).performClick();
    // Close dismisses the finish dialog without cancelling or finishing, which leaves a referral
    // in progress for the case screen to show.
    waitForFinishDialog().findViewById(R.id.btnClose).performClick();

    Intent intent = new Intent(App.getContext(), com.zenrezo.asman.ui.activity.CaseLifecycleActivity.class)
        .putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
    Activity lifecycle = Robolectric.buildActivity(com.zenrezo.asman.ui.activity.CaseLifecycleActivity.class, intent).setup().get();
    Host.settle(3000);
    lifecycle.findViewById(R.id.btnButtonReferral).performClick();
    Dialog referral = ShadowDialog.getLatestDialog();
    // in progress: print/finish and cancel are offered, not a new referral
    assertEquals(View.VISIBLE, referral.findViewById(R.id.llInProgressReferralStage).getVisibility());
    assertEquals(View.GONE, referral.findViewById(R.id.llCancelReferralStatus).getVisibility());
    // Cancelling from the case screen goes through the same confirmation alert, after which the
    // case screen finishes and the status becomes CAN on both sides.
    referral.findViewById(R.id.btnCancelReferralProcess).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    assertTrue(Host.waitFor(lifecycle::isFinishing, 20));
    assertEquals("CAN", DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_status());
    assertEquals("CAN", serverSlip(aCase.getAsman_code()).get("ref_out_status").getAsString());
  }

  /** A referred mother needs a facility: without one nothing is saved. */
  @Test
  public void motherWithoutFacilityIsNotReferred() throws Exception {
    Case aCase = admitCase("Usha Bai", "IPD-R4");
    ReferralSlipActivity slip = openSlip(aCase);
    referMother(slip);
    ((Spinner) slip.findViewById(R.id.spnReferralFacilityMother)).setSelection(0);
    slip.findViewById(R.id.btnReffer).performClick();
    Host.settle(1000);

    assertEquals("Please select referral facility", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertEquals(0, DataProvider.getInstance().getReferalData(aCase.getParent_id()).size());
    // Gson leaves null fields out of the tree serverSlip builds, so an unset to_institution_id
    // reads as null here.
    assertTrue(serverSlip(aCase.getAsman_code()).get("to_institution_id") == null);
  }

  /** Offline the slip is kept and finished on the device, and uploaded once it is online. */
  @Test
  public void offlineReferralIsKeptAndFinishedOnTheDevice() throws Exception {
    Case aCase = admitCase("Sita Bai", "IPD-R3");
    // A null active network means offline; the slip is opened only after this, so it starts
    // offline.
    shadowOf((android.net.ConnectivityManager) App.getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
    ReferralSlipActivity slip = openSlip(aCase);
    referMother(slip);
    slip.findViewById(R.id.btnReffer).performClick();

    waitForFinishDialog().findViewById(R.id.btnPrint).performClick();
    // Offline, print still finishes the slip on the device, so the test polls the local status
    // rather than waiting for a chooser.
    assertTrue(Host.waitFor(() -> "RO".equals(DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_status()), 20));
    Case local = localCase(aCase);
    assertEquals("REFERREDOUT", local.getRefer_out_status());
    // Finishing also updates the case row: refer_out_status becomes REFERREDOUT, and the
    // INTRAPARTUM stage set by admitCase becomes INTRAPARTUM_RO.
    assertEquals("INTRAPARTUM_RO", local.getCase_stage());
    // only the mother was referred: no baby referral is logged
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts("case_events",
        "case_id=" + aCase.getParent_id() + " AND app_category_item_code LIKE 'ALERT_BABY%'"));
    // Nothing reached the server while offline, so its slip has no ref_out_status yet.
    assertTrue(serverSlip(aCase.getAsman_code()).get("ref_out_status") == null);

    // back online, the background upload sends the kept slip
    shadowOf((android.net.ConnectivityManager) App.getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // Starting the background service by hand (startId 1) runs the upload; the test then polls the
    // server for up to 20 until the kept slip arrives with status RO.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> serverSlip(aCase.getAsman_code()).get("ref_out_status") != null, 20));
    assertEquals("RO", serverSlip(aCase.getAsman_code()).get("ref_out_status").getAsString());
  }

  /** Finished offline from the case screen, the slip keeps the finish time it was given. */
  @Test
  public void offlineFinishFromTheCaseScreenKeepsTheGivenTime() throws Exception {
    Case aCase = admitCase("Gita Bai", "IPD-R6");
    offline(true);
    // The finally restores a connected network even when an assertion fails, so later tests in the
    // same JVM do not start offline.
    try {
      ReferralSlipActivity slip = openSlip(aCase);
      referMother(slip);
      slip.findViewById(R.id.btnReffer).performClick();
      waitForFinishDialog().findViewById(R.id.btnClose).performClick();

      // Calls the model directly with a fixed timestamp. Offline, the finish is applied to the
      // local slip, and the checks below read back status RO and the exact same time string.
      new CaseLifecycleModel().postReferralSlipFinishTime(aCase, "2024-01-02 03:04:05").subscribe();
      assertTrue(Host.waitFor(() -> "RO".equals(DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_status()), 20));
      assertEquals("2024-01-02 03:04:05", DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_finish_time());
    } finally {
      offline(false);
    }
  }

  /**
   * A case added on the home screen and referred at once from the case sheet that opened is
   * finished and printed, online (once the upload service has registered it) and offline.
   */
  @Test
  public void caseAddedAndReferredAtOnceIsFinished() throws Exception {
    // One service controller is created before the loop and reused, so each pass only issues a new
    // start command.
    ServiceController<BackgroundService> upload = Robolectric.buildService(BackgroundService.class).create();
    // The first pass runs online and the second offline. The flag is appended to the name and the
    // IPD number, so the two passes add two distinct cases.
    for (boolean online : new boolean[]{true, false}) {
      offline(!online);
      Activity home = AddCaseTest.opened(Robolectric.buildActivity(HomeActivity.class).setup().get());
      home.findViewById(R.id.ic_add_case).performClick();
      Host.settle(300);
      View tab = AddCaseTest.tab(home, TabFragmentNewCase.class);
      ((EditText) tab.findViewById(R.id.edtPatientName)).setText("Gita Bai " + online);
      ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText("IPD-R6" + online);
      tab.findViewById(R.id.btnAdd).performClick();
      assertTrue(Host.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 20));
      // Host.follow gives the case sheet that the add opened; its case's parent_id is the local
      // row id that the rest of the pass keys on.
      CaseLifecycleActivity sheet = (CaseLifecycleActivity) Host.follow(home);
      // A row holding only the id, used as the lookup key for localMaster.
      CaseSheetsMaster row = new CaseSheetsMaster();
      row.setId(sheet.getCase().getParent_id());
      upload.startCommand(0, 1);
      // Online, this waits until the upload has given the local row a server case code; offline,
      // !online makes the condition true at once.
      assertTrue(Host.waitFor(() -> !online || localMaster(row).getAsman_code() != null, 20));

      sheet.findViewById(R.id.btnButtonReferral).performClick();
      // The referral button first asks for confirmation; btnYes leads on to the slip screen.
      ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
      ReferralSlipActivity slip = (ReferralSlipActivity) Host.follow(sheet);
      Host.settle(1500);
      referMother(slip);
      slip.findViewById(R.id.btnReffer).performClick();
      waitForFinishDialog().findViewById(R.id.btnPrint).performClick();
      assertTrue(Host.waitFor(() -> "RO".equals(DataProvider.getInstance().getReferalData(row.getId()).get(0).getRef_out_status()), 20));
      assertEquals("REFERREDOUT", localCase(sheet.getCase()).getRefer_out_status());

      // Back online for the final check and for the next pass. In the offline pass the upload must
      // now both register the case and send the slip, so each poll re-reads the code and uses has
      // before get, because an absent status is left out of the JSON.
      offline(false);
      assertTrue(Host.waitForUpload(() -> {
        String code = localMaster(row).getAsman_code();
        return code != null && serverSlip(code).has("ref_out_status") && "RO".equals(serverSlip(code).get("ref_out_status").getAsString());
      }, 30));
    }
  }

  // ---------------------------------------------------------------------------------------------

  /**
   * The app signed in against the stand-in server, as after the start (splash, disclaimer,
   * masters) with a user chosen; the first call in a test JVM starts both.
   */
  static void signedIn() throws Exception {
    // Only the first call in a JVM starts the server and walks through the splash; every call ends
    // by installing the saved credentials.
    if (server == null) {
      server = LocalServer.start().pointAppAt();
      // Grants every permission the package requests, so permission checks pass during start-up.
      shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
          .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
          .requestedPermissions);
      Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      // Accepts the first alert the splash shows, then waits up to 30 for it to start its next
      // activity, which marks start-up as done.
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
      tablet = App.getCredentials();
      tablet.setCurrentUserID("2");
    }
    App.setCredentials(tablet);
  }

  static void stopServer() {
    // Does nothing if signedIn never ran.
    if (server != null) server.close();
  }

  /**
   * A case as the device has it: the local case sheet row (CaseManagementModel) and the case the
   * server registered for it (cases/add), whose code the local row then carries.
   */
  static Case admitCase(String name, String ipd) throws Exception {
    // Three steps keep the two sides linked. The local case sheet row is inserted first to get its
    // local id. The server then registers the case under the signed-in institution and this
    // device's id. Finally the row is written back with the server's code and numeric case id.
    CaseSheetsMaster row = new CaseManagementModel().insertRecordInCaseSheetMasterTable(name, ipd, null, false, false)
        .toBlocking().first();
    APIResult<CasesAdd> added = ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(),
        name, ipd, App.getCredentials().getInstituteId(), null, false, null, true, DeviceIdentifier.getDeviceID(),
        null, null, null, null, null).toBlocking().first();
    row.setAsman_code(added.getData().getAsman_code());
    // The server returns the id as a string; parseInt throws if it is not a number.
    row.setCase_id(Integer.parseInt(added.getData().getId()));
    DataProvider.getInstance().insert_case_sheets_master(Collections.singletonList(row));
    // The returned Case carries the local row id as parent_id and the server id as id; the helpers
    // look up local data by parent_id and server data by the code.
    Case aCase = new Case();
    aCase.setParent_id(row.getId());
    aCase.setAsman_code(row.getAsman_code());
    aCase.setId(row.getCase_id());
    aCase.setCase_name(name);
    aCase.setActive_status("ACTIVE");
    // Puts the case in stage INTRAPARTUM, the stage the offline test sees become INTRAPARTUM_RO.
    new CaseManagementModel().insertOrUpdateRecordCSFTable(aCase, "case_stage", "INTRAPARTUM").toBlocking().first();
    return aCase;
  }

  static ReferralSlipActivity openSlip(Case aCase) throws Exception {
    Intent intent = new Intent(App.getContext(), ReferralSlipActivity.class);
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
    intent.putExtra(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), aCase.getParent_id());
    // setup() takes the activity through create, start and resume; the intent carries both the
    // server code and the local parent id.
    ReferralSlipActivity slip = Robolectric.buildActivity(ReferralSlipActivity.class, intent).setup().get();
    Host.settle(1500);
    return slip;
  }

  /** Ticks the mother, picks the first referral facility and the first reason. */
  static void referMother(ReferralSlipActivity slip) throws Exception {
    slip.findViewById(R.id.cbMotherReferred).performClick();
    Host.settle(1300);
    ((Spinner) slip.findViewById(R.id.spnReferralFacilityMother)).setSelection(1);
    ViewGroup reasons = slip.findViewById(R.id.linearLayoutReferMotherReasonLeft);
    // The first child of the left reason column is the first reason.
    reasons.getChildAt(0).performClick();
    Host.settle(1300);
  }

  /** The finish dialog (cancel / print-finish / close) shown once the slip is saved. */
  static Dialog waitForFinishDialog() throws Exception {
    // Polls for up to 30. It closes any rule message (a dialog with btnOk) as a user would, and
    // stops on either the finish dialog (which has btnPrint) or an AlertDialog. The poll's own
    // result is ignored; a timeout shows up in the checks below.
    Host.waitFor(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      if (d == null || !d.isShowing()) return false;
      // the rule message shown first is closed, as a user would
      if (d.findViewById(R.id.btnOk) != null) d.findViewById(R.id.btnOk).performClick();
      return d.findViewById(R.id.btnPrint) != null || d instanceof AlertDialog;
    }, 30);
    Dialog d = ShadowDialog.getLatestDialog();
    // An AlertDialog here means the save was refused, and its message becomes the failure text.
    if (d instanceof AlertDialog) throw new AssertionError("alert: " + shadowOf((AlertDialog) d).getMessage());
    assertNotNull(d.findViewById(R.id.btnPrint));
    return d;
  }

  static CaseSheetsMaster localMaster(CaseSheetsMaster row) {
    // Re-reads the case sheet row by local id; get(0) throws if the row is missing.
    return DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, "id=" + row.getId(), null).get(0);
  }

  static void offline(boolean off) {
    // A null active network means offline; otherwise a connected Wi-Fi network is installed.
    shadowOf((ConnectivityManager) App.getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(off ? null
        : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
  }

  static Intent chooser(Activity activity) {
    // Peeks at the next activity started for result without consuming it, and returns it only if
    // it is a chooser; anything else yields null.
    Intent next = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
        : shadowOf(activity).peekNextStartedActivityForResult().intent;
    return next != null && Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : null;
  }

  static Case localCase(Case aCase) {
    return DataProvider.getInstance().getTableRecords(new Case(), Case.class, -1, "parent_id=" + aCase.getParent_id(), null).get(0);
  }

  static com.google.gson.JsonObject serverSlip(String asmanCode) {
    APIResult<ReferralSlip> result = ApiEngine.getInstance().getApiService()
        .getReferralSlip(App.getCredentials().getUserToken(), asmanCode).toBlocking().first();
    // Returns the server slip as JSON. Gson leaves out null fields, so callers detect an unset
    // field with has, or with get returning null.
    return new com.google.gson.Gson().toJsonTree(result.getData()).getAsJsonObject();
  }
}
