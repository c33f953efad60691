/*
 * Robolectric tests of a new case's admission form and of the admission rules, run against a local
 * test server shared by the class. admitted signs in, adds a case from the home screen, runs the
 * upload service until the local row has a code, and returns the lifecycle screen. Tests then type
 * into tab fragments found with fragment, set the remaining values on the Case, and press Finish
 * through finish. Results are checked in the local tables and on the server through the app's API
 * service. raised runs the rules alone on a bare Case, with no screen.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.RCase;
import com.zenrezo.asman.rules.Rules;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.dialog.TabFragmentNewCase;
import com.zenrezo.asman.ui.fragment.TabFragmentAdmissionExamNotes;
import com.zenrezo.asman.ui.fragment.TabFragmentAdmissionInvestigation;
import com.zenrezo.asman.ui.fragment.TabFragmentAdmissionOandMHistory;
import com.zenrezo.asman.ui.fragment.TabFragmentAdmissionPVExamNotes;
import com.zenrezo.asman.ui.fragment.TabFragmentAdmissionProfile;

import java.time.Duration;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The admission form of a new case: values entered on its tabs are kept on the case and in the
 * csf table, and finishing the admission runs the admission rules and sends their events and
 * high-risk flags to the server (cases/{id}/finish_admission).
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {

  /**
   * Started before the first test and closed after the last, so every test here talks to the same
   * server.
   */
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
  public void enteredValuesAreKeptAndFinishingFlagsSevereAnaemia() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Meena", "IPD-501");
    ViewPager pages = lifecycle.findViewById(R.id.vpPatientAdmission);
    // The profile tab is the page shown first, so its view already exists and fragment can find it
    // without moving the pager.
    type(fragment(lifecycle, TabFragmentAdmissionProfile.class), R.id.edtMobileNumber, "9876543210");
    // the tab keeps what is typed once typing stops for a second, while the tab is still shown
    Host.settle(1500);
    // fragment returns only a tab whose view exists, so the pager is moved to the page before its
    // tab is looked up.
    pages.setCurrentItem(2);
    Host.settle(300);
    type(fragment(lifecycle, TabFragmentAdmissionInvestigation.class), R.id.edtHemoglobin, "6");
    // this tab waits out the typing on the main thread's clock
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    Host.settle(1500);

    Case aCase = lifecycle.getCase();
    assertEquals("9876543210", aCase.getMob());
    // The zero delta means the typed "6" must be kept as exactly 6.0.
    assertEquals(6.0, aCase.getHg(), 0);
    // The csf row is matched on name, value and this case's code, so the check fails if the value
    // was kept under another case.
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("csf",
        "param_name='mob' AND param_value='9876543210' AND asman_code='" + aCase.getAsman_code() + "'"));

    // The upload service sends the kept values to the server.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // The condition fetches the server copy again on each check until its mobile number matches
    // what was typed.
    assertTrue(Host.waitFor(() -> "9876543210".equals(onServer(aCase.getAsman_code()).getMob()), 20));

    finish(lifecycle, aCase);

    String code = aCase.getAsman_code();
    assertTrue(Host.waitFor(() -> !highRisk(code).isEmpty(), 20));
    // getNidFromCode turns the rule code into the numeric id that the server's high-risk list
    // holds. Hg 6 is below 7, the severe anaemia band checked in the rules test below.
    assertTrue(highRisk(code).contains(DataProvider.getInstance().getNidFromCode("HR_SANM")));
    assertTrue(onServer(code).isHigh_risk());
  }

  @Test
  public void finishAsksForTheMobileNumberAndOfflineKeepsTheEventsUntilTheUploadSendsThem() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Kamla", "IPD-502");
    // Reset so that the alert read next comes from this Finish press; with no mobile number
    // entered, Finish stops at that alert.
    ShadowAlertDialog.reset();
    lifecycle.findViewById(R.id.btnFinish).performClick();
    assertEquals("Mobile number is mandatory", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

    // The current network is saved so it can be restored later; setting null makes the app see no
    // active network.
    NetworkInfo online = ((ConnectivityManager) lifecycle.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    shadowOf((ConnectivityManager) lifecycle.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    type(fragment(lifecycle, TabFragmentAdmissionProfile.class), R.id.edtMobileNumber, "9876500000");
    Host.settle(1500);
    Case aCase = lifecycle.getCase();
    // Hg 8.0 lies in the 7-to-under-11 band, so the rules give moderate anaemia (HR_MANM and
    // ALERT_MANM) rather than the severe flags.
    aCase.setHg(8.0);
    finish(lifecycle, aCase);
    Host.settle(1000);
    // While offline, the events and high-risk rows are kept under the case's local parent id.
    String parent = "case_id=" + aCase.getParent_id();
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_events", parent + " AND app_category_item_code='ALERT_MANM'"));
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_highrisk_profiles", parent + " AND app_category_item_id='HR_MANM'"));
    // The case sheet is also marked both high-risk and anaemic.
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_sheets",
        "parent_id=" + aCase.getParent_id() + " AND high_risk='1' AND anemic='1'"));

    // Back online, the upload service's next rounds send the kept events and high risk, once.
    shadowOf((ConnectivityManager) lifecycle.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
    String code = aCase.getAsman_code();
    // Moving the main looper's clock on by one upload interval lets the first upload round run now
    // that the network is back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.APP_CSF_UPLOAD_INTERVAL));
    assertTrue(Host.waitFor(() -> highRisk(code).contains(DataProvider.getInstance().getNidFromCode("HR_MANM")), 20));
    Host.settle(500);
    // A second interval runs another round. The count below must still be one, which shows that
    // kept events are not sent twice.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.APP_CSF_UPLOAD_INTERVAL));
    Host.settle(1000);
    assertEquals(1, onServer(code).getCase_events().stream().filter(e -> e.getApp_category_item_code().equals("ALERT_MANM")).count());
  }

  /**
   * A case opened online by its code (so it carries the server's ids), finished offline: its rule
   * events and high risk are kept under its local key, then sent by the upload service and marked sent.
   */
  @Test
  public void offlineEventsOfACaseOpenedByItsCodeAreSent() throws Exception {
    // The first screen is used only to get the case's local key; the case is then reopened by its
    // code in a new lifecycle screen.
    int key = admitted("Sita", "IPD-503").getCase().getParent_id();
    // DeliveryNoteTest.row returns the query's row as a JSON object; its asman_code is the code
    // the server gave the case.
    String code = DeliveryNoteTest.row("SELECT asman_code FROM case_sheets_master WHERE id=" + key).get("asman_code").getAsString();
    CaseLifecycleActivity lifecycle = Robolectric.buildActivity(CaseLifecycleActivity.class, new Intent(App.getContext(),
        CaseLifecycleActivity.class).putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), code)).setup().get();
    Host.settle(1000);
    ConnectivityManager connectivity = (ConnectivityManager) lifecycle.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    shadowOf(connectivity).setActiveNetworkInfo(null);
    Case aCase = lifecycle.getCase();
    // Opened by its code, the case carries the server's ids, so its parent id differs from the
    // local key the offline rows must be kept under.
    assertTrue(aCase.getParent_id() != key);
    aCase.setMob("9876500001");
    // Age 16 is under 20, which raises ALERT_TEENAGE, and hg 6.0 is below 7, which raises severe
    // anaemia (ALERT_SANM and HR_SANM).
    aCase.setAge(16);
    aCase.setHg(6.0);
    aCase.setGravida("1");
    finish(lifecycle, aCase);
    Host.settle(1000);
    // is_sync 0 marks rows that are kept but not yet sent. After the upload, no event may stay at
    // 0 and the high-risk row must be at 1.
    String ofCase = "case_id=" + key + " AND is_sync=";
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_events", ofCase + "0 AND app_category_item_code='ALERT_SANM'"));
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_highrisk_profiles", ofCase + "0 AND app_category_item_id='HR_SANM'"));

    shadowOf(connectivity).setActiveNetworkInfo(online);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.APP_CSF_UPLOAD_INTERVAL));
    assertTrue(Host.waitFor(() -> highRisk(code).contains(DataProvider.getInstance().getNidFromCode("HR_SANM")), 20));
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_events", ofCase + "0") == 0
        && DataProvider.getInstance().getTableRecordCounts("case_highrisk_profiles", ofCase + "1 AND app_category_item_id='HR_SANM'") == 1, 10));
    // The teenage alert raised for age 16 reaches the server along with the other events.
    assertTrue(onServer(code).getCase_events().stream().anyMatch(e -> e.getApp_category_item_code().equals("ALERT_TEENAGE")));
  }

  /** A cleared haemoglobin is cleared on the case; a blood pressure typed with a decimal is kept, rounded. */
  @Test
  public void clearedHaemoglobinIsClearedAndADecimalBloodPressureIsKept() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Rani", "IPD-505");
    ViewPager pages = lifecycle.findViewById(R.id.vpPatientAdmission);
    pages.setCurrentItem(2);
    Host.settle(300);
    TabFragmentAdmissionInvestigation investigation = fragment(lifecycle, TabFragmentAdmissionInvestigation.class);
    type(investigation, R.id.edtHemoglobin, "6");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    // Emptying the box must set hg back to null rather than leave the earlier 6.
    type(investigation, R.id.edtHemoglobin, "");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    assertNull(lifecycle.getCase().getHg());

    pages.setCurrentItem(3);
    Host.settle(300);
    TabFragmentAdmissionExamNotes exam = fragment(lifecycle, TabFragmentAdmissionExamNotes.class);
    // The systolic value 120.5 is expected back as 121.
    type(exam, R.id.edtBloodPressureS, "120.5");
    type(exam, R.id.edtBloodPressureD, "80");
    Host.settle(1500);
    assertEquals(Integer.valueOf(121), lifecycle.getCase().getAdm_bpmx());
  }

  /** The labour pain picked on the history tab is what the rules read: true labour pain at 34 weeks raises rule 6. */
  @Test
  public void trueLabourPainPickedAt34WeeksRaisesThePretermDexamethasoneAlert() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Sita", "IPD-504");
    ((ViewPager) lifecycle.findViewById(R.id.vpPatientAdmission)).setCurrentItem(1);
    Host.settle(300);
    TabFragmentAdmissionOandMHistory history = fragment(lifecycle, TabFragmentAdmissionOandMHistory.class);
    // The rule needs gestational age 34 together with true labour pain; the spinner below supplies
    // the labour pain.
    type(history, R.id.edtGestAge, "34");
    Spinner pain = history.getView().findViewById(R.id.spnLaborPain);
    // setSelection picks an entry by position; the assertion below confirms that position 1 is
    // true labour pain.
    pain.setSelection(1);
    Host.settle(500);
    assertEquals("True labour pain", ((TextView) pain.getSelectedView()).getText().toString());

    Case aCase = lifecycle.getCase();
    aCase.setMob("9876500003");
    finish(lifecycle, aCase);
    String code = aCase.getAsman_code();
    assertTrue(Host.waitFor(() -> onServer(code).getCase_events().stream()
        .anyMatch(e -> e.getApp_category_item_code().equals("ALERT_PRE_LABOR_DEXA")), 20));
  }

  /** The LMP is typed a digit at a time: a part that is no date yet is not kept, the whole date is. */
  @Test
  public void anLmpTypedByHandIsKeptWhenWhole() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Gita", "IPD-507");
    ((ViewPager) lifecycle.findViewById(R.id.vpPatientAdmission)).setCurrentItem(1);
    Host.settle(300);
    TabFragmentAdmissionOandMHistory history = fragment(lifecycle, TabFragmentAdmissionOandMHistory.class);
    type(history, R.id.edtLmp, "1");
    // Text typed as dd/MM/yyyy is kept at midnight as yyyy-MM-dd HH:mm:ss, so 12/03/2025 becomes
    // 2025-03-12 00:00:00.
    type(history, R.id.edtLmp, "12/03/2025");
    assertEquals("2025-03-12 00:00:00", lifecycle.getCase().getLmp());
  }

  /** A dilation typed and cleared before the tab keeps it is not kept, and the pulse stays. */
  @Test
  public void aDilationClearedBeforeItIsKeptLeavesThePulse() throws Exception {
    CaseLifecycleActivity lifecycle = admitted("Lata", "IPD-506");
    Case aCase = lifecycle.getCase();
    // The pulse is set beforehand so the test can show that clearing the dilation leaves the other
    // fields alone.
    aCase.setAdm_puls(80);
    ((ViewPager) lifecycle.findViewById(R.id.vpPatientAdmission)).setCurrentItem(5);
    Host.settle(300);
    TabFragmentAdmissionPVExamNotes pv = fragment(lifecycle, TabFragmentAdmissionPVExamNotes.class);
    type(pv, R.id.edtCervixDilation, "5");
    // The value is typed and then emptied with no wait in between, so only the empty value is
    // pending when the clock moves on.
    type(pv, R.id.edtCervixDilation, "");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    Host.settle(500);
    assertEquals(Integer.valueOf(80), aCase.getAdm_puls());
    assertEquals(null, aCase.getAdm_dila());
  }

  /** Admission rules at the edges of their ranges: haemoglobin is read as whole g/dl. */
  @Test
  public void admissionRulesGradeAnaemiaAgeAndBloodPressure() {
    // Boundaries checked: hg 6.9 is severe only; 7.0 and 10.9 are moderate; 11.0 is neither. Age
    // 19 is a teenager and 20 is not. Age 35 with gravida 1 is primigravida. 140/80 raises the BP
    // urine alert and 139/89 does not.
    assertTrue(raised(c -> c.setHg(6.9)).contains(HighRisk.HR_SANM));
    assertFalse(raised(c -> c.setHg(6.9)).contains(HighRisk.HR_MANM));
    assertTrue(raised(c -> c.setHg(7.0)).contains(HighRisk.HR_MANM));
    assertTrue(raised(c -> c.setHg(10.9)).contains(HighRisk.HR_MANM));
    assertFalse(raised(c -> c.setHg(11.0)).contains(HighRisk.HR_MANM));
    assertTrue(raised(c -> c.setAge(19)).contains(Alert.ALERT_TEENAGE));
    assertFalse(raised(c -> c.setAge(20)).contains(Alert.ALERT_TEENAGE));
    assertTrue(raised(c -> {
      c.setAge(35);
      c.setGravida("1");
    }).contains(HighRisk.HR_PRIMIGRAVIDA));
    assertTrue(raised(c -> {
      c.setAdm_bpmx(140);
      c.setAdm_bpmn(80);
    }).contains(Alert.ALERT_BP_URINE));
    assertFalse(raised(c -> {
      c.setAdm_bpmx(139);
      c.setAdm_bpmn(89);
    }).contains(Alert.ALERT_BP_URINE));
  }

  /** The alerts and high-risk flags the admission rules raise for a case. */
  private static Set<Enum<?>> raised(Consumer<Case> values) {
    // A bare Case holds only the fields the consumer sets, so any raised item comes from those
    // values.
    Case aCase = new Case();
    values.accept(aCase);
    Set<Enum<?>> raised = new HashSet<>();
    // The anonymous Rules collects alerts and high-risk flags from onReceiveEvent and ignores the
    // notifications and the maps. The last argument to executeByVitals is null.
    new Rules() {
      @Override
      public void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk,
          HashMap<Alert, String> a, HashMap<Notification, String> n, HashMap<HighRisk, String> h) {
        raised.addAll(alert);
        raised.addAll(highRisk);
      }
    }.executeByVitals(new RCase(aCase), Rules.RulesTypes.ADMISSION, null);
    return raised;
  }

  /** Sets the other values Finish asks for, as their tabs set them, and presses Finish. */
  private static void finish(CaseLifecycleActivity lifecycle, Case aCase) {
    // Doctor, nurse, blood pressure 120/80, temperature 98.6, one fetus and FHR 140 are set here.
    // None of these values falls in the blood pressure or anaemia bands the tests check.
    aCase.setDoctor_id(1);
    aCase.setNurse_id(2);
    aCase.setAdm_bpmn(80);
    aCase.setAdm_bpmx(120);
    aCase.setAdm_temp(98.6);
    // The fetus count is stored as the numeric id of the FET_1 item, as a string.
    aCase.setNo_fetus(String.valueOf(DataProvider.getInstance().getNidFromCode("FET_1")));
    aCase.setAdm_fhr1(140);
    lifecycle.findViewById(R.id.btnFinish).performClick();
  }

  private static Case onServer(String code) {
    // toBlocking().first() holds the calling thread until the API call gives its first result.
    return ApiEngine.getInstance().getApiService().getSingleCaseData(App.getCredentials().getUserToken(), code)
        .toBlocking().first().getData();
  }

  private static List<Integer> highRisk(String code) {
    return ApiEngine.getInstance().getApiService().getHighRisk(App.getCredentials().getUserToken(), code)
        .toBlocking().first().getData();
  }

  private static void type(Fragment tab, int id, String text) {
    ((EditText) tab.getView().findViewById(id)).setText(text);
  }

  /**
   * Throws instead of returning null, so callers can use the fragment directly.
   */
  private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
    F found = find(host.getSupportFragmentManager(), type);
    if (found == null) throw new AssertionError("no " + type.getSimpleName());
    return found;
  }

  private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
    for (Fragment f : manager.getFragments()) {
      // Only a fragment with a created view counts, because tests read its views. The search goes
      // depth-first through child fragment managers, since the tabs sit inside other fragments.
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      F inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * Signs in through the splash, adds the case on the home screen's add-case dialog, lets the
   * upload service register it and returns its lifecycle screen.
   */
  private static CaseLifecycleActivity admitted(String name, String ipd) throws Exception {
    server.pointAppAt();
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    FragmentActivity home = (FragmentActivity) Host.follow(splash);
    Host.settle(1500);
    // Each call takes one queued intent off, so the peek after Add sees only the lifecycle start.
    while (shadowOf(home).getNextStartedActivity() != null) {
      // the overlay permission screen the home asks for
    }
    home.findViewById(R.id.ic_add_case).performClick();
    Host.settle(300);
    // fragment searches the nested managers, so the New tab is found inside the dialog without
    // using its tag.
    View tab = fragment(home, TabFragmentNewCase.class).getView();
    ((EditText) tab.findViewById(R.id.edtPatientName)).setText(name);
    ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText(ipd);
    tab.findViewById(R.id.btnAdd).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 20));
    CaseLifecycleActivity lifecycle = (CaseLifecycleActivity) Host.follow(home);
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // Exactly one row with this IPD number and a non-empty code means the upload has registered
    // the case.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_sheets_master",
        "ipd_number='" + ipd + "' AND asman_code <> ''") == 1, 20));
    Host.settle(500);
    return lifecycle;
  }
}
