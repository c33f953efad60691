/*
 * Drives the partogram of a case admitted on the local server through Robolectric, one case per
 * test. Each test signs in and admits a fresh case with admitOnServer, then opens its partogram
 * with openPartogram. It enters readings through the card dialogs, which it finds by fragment tag
 * or as the latest shown Dialog. Each test then checks the chart, the rule alert fragment and the
 * case_monitorings rows. Two tests start BackgroundService and read the readings back from the
 * server through the app's own ApiEngine client. One LocalServer serves every test in the class.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CaseMonitoringData;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.CaseMonitoring;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.fragment.PartogramFragment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The partogram of an admitted case in active labour: each card opens its entry dialog; a reading
 * is checked, drawn in its chart, kept in the case's monitorings on the device and on the server,
 * and the partogram rules raise their alert.
 */
@RunWith(RobolectricTestRunner.class)
public class PartogramTest {

  /**
   * Shared by all tests of the class; signIn calls pointAppAt before each test so the app's
   * API_BASE_URL row names this server's port.
   */
  private static LocalServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    // LocalServer.start() passes port 0 to StubServer, and baseUrl reads the port the server
    // really took.
    server = LocalServer.start();
  }

  @AfterClass
  public static void stopServer() {
    // Runs once after the last test; the app keeps no other server to call.
    server.close();
  }

  @Test
  public void fhrReadingIsCheckedChartedStoredAndRaisesAlert() throws Exception {
    // admitOnServer signs in first, so the app holds a token before the case is opened; null
    // leaves the case's own fetus count.
    PartogramFragment partogram = openPartogram(admitOnServer("Meera", "IPD-P1"), null);
    CaseLifecycleActivity activity = (CaseLifecycleActivity) partogram.getActivity();

    // The FHR card shows a DialogFragment tagged "FHR Dialog", not a plain Dialog, so shownDialog
    // looks it up by tag.
    partogram.getView().findViewById(R.id.cvFHR).performClick();
    DialogFragment fhr = shownDialog(activity, "FHR Dialog");
    // The rate fields are tagged 0, 1, … one per fetus; tag 0 is the first fetus, the only one
    // here.
    EditText value = fhr.getView().findViewWithTag(0);
    value.setText("230");
    fhr.getView().findViewById(R.id.btnOk).performClick();
    // 230 fails the range check: the field gets an error and the dialog stays open, so the same
    // dialog takes the second value.
    assertNotNull(value.getError());
    // 100 passes the check and is saved; it is also the low rate that fires the rule alert checked
    // below.
    value.setText("100");
    fhr.getView().findViewById(R.id.btnOk).performClick();
    Host.settle(500);

    LineData chart = ((LineChart) partogram.getView().findViewById(R.id.lineChartFHR)).getData();
    // The first entry of the first data set must be exactly the saved 100, so the tolerance is
    // zero.
    assertEquals(100f, chart.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    DialogFragment alert = shownDialog(activity, "Rule Alert Dialog");
    // The alert text must name the rule of fetus 1.
    assertTrue(((TextView) alert.getView().findViewById(R.id.tviShowAlert)).getText().toString().contains("Alert fet pdis1"));
    // Dismissed so the alert fragment does not linger while the rest of the test runs.
    alert.dismiss();

    String code = activity.getCase().getAsman_code();
    int parentId = activity.getCase().getParent_id();
    // Exactly one row with code ip_fhr1, value '100' and both time and date filled; a count of 2
    // would mean the save wrote the reading twice.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_monitorings", "case_id=" + parentId
        + " AND vital_code='ip_fhr1' AND vital_v='100' AND vital_t IS NOT NULL AND vital_d IS NOT NULL") == 1, 10));

    // Creating the service and starting one command runs the upload of the stored monitorings to
    // the local server.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> {
      // toBlocking().first() waits for the single response; the ip_fhr1 filter asks the server for
      // the FHR readings only.
      APIResult<CaseMonitoring> onServer = ApiEngine.getInstance().getApiService()
          .getMonitoringData(App.getCredentials().getUserToken(), code, "ip_fhr1", null).toBlocking().first();
      // Data and the list stay null until the upload lands, so both are checked before reading the
      // value while polling.
      return onServer.getData() != null && onServer.getData().getIp_fhr1() != null
          && "100".equals(onServer.getData().getIp_fhr1().get(0).getVital_v());
    }, 20));
  }

  @Test
  public void everyCardOpensItsDialog() throws Exception {
    PartogramFragment partogram = openPartogram(admitOnServer("Kavya", "IPD-P2"), null);
    FragmentActivity activity = partogram.getActivity();
    // Nine cards whose entry screens are plain Dialogs; FHR shows a tagged DialogFragment and is
    // checked after the loop.
    int[] cards = {R.id.cvTemperature, R.id.cvPulse, R.id.cvBloodPressure, R.id.cvContractions, R.id.cvCervix,
        R.id.cvIVandFluids, R.id.cvAmnioticFluid, R.id.cvMoulding, R.id.cvDescentOfHead};
    for (int card : cards) {
      // Kept so assertNotSame proves the click opened a new dialog, not one left over from the
      // card before.
      Dialog before = ShadowDialog.getLatestDialog();
      partogram.getView().findViewById(card).performClick();
      Host.settle(100);
      Dialog opened = ShadowDialog.getLatestDialog();
      // The resource entry name, such as cvPulse, is the failure message, so a failing assertion
      // names its card.
      assertNotNull(activity.getResources().getResourceEntryName(card), opened);
      assertNotSame(activity.getResources().getResourceEntryName(card), before, opened);
      assertTrue(activity.getResources().getResourceEntryName(card), opened.isShowing());
      // Closed before the next card so that card's dialog becomes the latest.
      opened.dismiss();
    }
    partogram.getView().findViewById(R.id.cvFHR).performClick();
    shownDialog(activity, "FHR Dialog").dismiss();
  }

  /** Four fetuses: a distressed rate of the fourth raises its own alert. */
  @Test
  public void fourthFetusRateRaisesItsAlert() throws Exception {
    CasesAdd added = admitOnServer("Nisha", "IPD-P3");
    // no_fetus holds the nid of master code FET_4, so the FHR dialog shows four rate fields,
    // tagged 0 to 3.
    PartogramFragment partogram = openPartogram(added, String.valueOf(DataProvider.getInstance().getNidFromCode("FET_4")));
    FragmentActivity activity = partogram.getActivity();
    partogram.getView().findViewById(R.id.cvFHR).performClick();
    DialogFragment fhr = shownDialog(activity, "FHR Dialog");
    // Only the fourth rate (tag 3) is low, so the alert can come from fetus 4 alone.
    String[] rates = {"140", "140", "140", "100"};
    for (int i = 0; i < 4; i++) ((EditText) fhr.getView().findViewWithTag(i)).setText(rates[i]);
    fhr.getView().findViewById(R.id.btnOk).performClick();
    Host.settle(500);
    DialogFragment alert = shownDialog(activity, "Rule Alert Dialog");
    String text = ((TextView) alert.getView().findViewById(R.id.tviShowAlert)).getText().toString();
    // The alert text is the failure message, showing which rule fired instead.
    assertTrue(text, text.contains("Alert fet pdis4"));
    alert.dismiss();
  }

  /**
   * Blood pressure readings keep their own systolic and diastolic values, on the server too where
   * the upload sends the halves of one in two rounds, and FHR readings entered before the upload
   * reach the server once each with their own value and time.
   */
  @Test
  public void readingsKeepTheirValuesAndTimes() throws Exception {
    PartogramFragment partogram = openPartogram(admitOnServer("Asha", "IPD-P4"), null);
    CaseLifecycleActivity activity = (CaseLifecycleActivity) partogram.getActivity();
    // the admission BP 124/82 as active labour copies it, its time kept twice between the halves
    // (a second went by), so the upload cuts a round after the first half
    List<CSF> admission = new ArrayList<>();
    // One minute back, in the format of the csf created column, so the admission reading is older
    // than both dialog readings and comes first.
    String time = LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    // Four rows in the order given above: time, diastolic 82, the same time again, systolic 124.
    for (String[] field : new String[][]{{"ip_bp_t", time}, {"ip_bpmn", "82"}, {"ip_bp_t", time}, {"ip_bpmx", "124"}}) {
      CSF row = new CSF();
      // Tied to the opened case by both parent id and code.
      row.setCs_parent_id(activity.getCase().getParent_id());
      row.setAsman_code(activity.getCase().getAsman_code());
      row.setParam_name(field[0]);
      row.setParam_value(field[1]);
      row.setCreated(time);
      admission.add(row);
    }
    // Stored as active csf rows, the form the upload later sends and deletes.
    DataProvider.getInstance().insert_csf(admission, AppConstants.ActiveStatus.ACTIVE);
    // Two readings through the BP dialog; settleAndDismissAlert closes any rule alert either one
    // raises before the next click.
    for (String[] bp : new String[][]{{"118", "78"}, {"165", "105"}}) {
      partogram.getView().findViewById(R.id.cvBloodPressure).performClick();
      // The BP dialog is a plain Dialog, so it is taken as the latest shown one.
      Dialog dialog = ShadowDialog.getLatestDialog();
      ((EditText) dialog.findViewById(R.id.edtValueS)).setText(bp[0]);
      ((EditText) dialog.findViewById(R.id.edtValueD)).setText(bp[1]);
      dialog.findViewById(R.id.btnOk).performClick();
      settleAndDismissAlert(activity);
    }
    // one point set per reading drawn, none stacked again by the second save
    assertEquals(2, ((LineChart) partogram.getView().findViewById(R.id.lineChartBP)).getData().getDataSetCount());
    // Three FHR rates saved one after another; each wait lasts over a second, so their
    // second-resolution times differ.
    for (String rate : new String[]{"140", "150", "130"}) {
      partogram.getView().findViewById(R.id.cvFHR).performClick();
      DialogFragment fhr = shownDialog(activity, "FHR Dialog");
      ((EditText) fhr.getView().findViewWithTag(0)).setText(rate);
      fhr.getView().findViewById(R.id.btnOk).performClick();
      settleAndDismissAlert(activity);
    }
    CaseMonitoring local = DataProvider.getInstance().getCaseMonitoringDataFromDataBase(activity.getCase());
    // Stored as diastolic||systolic: the admission reading first, then the two dialog readings in
    // entry order.
    assertEquals(Arrays.asList("82||124", "78||118", "105||165"), values(local.getIp_bp()));
    // The two dialog readings were saved more than a second apart, so equal times would mean one
    // overwrote the other.
    assertNotEquals(local.getIp_bp().get(1).getVital_t(), local.getIp_bp().get(2).getVital_t());

    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    int parentId = activity.getCase().getParent_id();
    // Sent csf rows are removed, so no csf row left for the case means the upload has finished.
    assertTrue(Host.waitForUpload(() -> {
      return DataProvider.getInstance().getTableRecordCounts("csf", "cs_parent_id=" + parentId) == 0;
    }, 60));
    // Null filters fetch every vital of the case from the server.
    CaseMonitoring sent = ApiEngine.getInstance().getApiService().getMonitoringData(App.getCredentials().getUserToken(),
        activity.getCase().getAsman_code(), null, null).toBlocking().first().getData();
    // The same values in the same order on the server, so halves sent in different rounds were not
    // paired wrongly.
    assertEquals(values(local.getIp_bp()), values(sent.getIp_bp()));
    // Three, not more, so no FHR reading reached the server twice.
    assertEquals(3, sent.getIp_fhr1().size());
    for (int i = 0; i < 3; i++) {
      // Value and time are compared as one string, so a mismatch shows both.
      assertEquals(local.getIp_fhr1().get(i).getVital_v() + " " + local.getIp_fhr1().get(i).getVital_t(),
          sent.getIp_fhr1().get(i).getVital_v() + " " + sent.getIp_fhr1().get(i).getVital_t());
    }
  }

  // -------------------------------------------------------------------------------------------

  /** Signs in as StartTest does (disclaimer, token, masters) and lands on the home screen. */
  private static void signIn() throws Exception {
    // Must come before the splash screen, whose sign-in requests go to the base URL read from this
    // row.
    server.pointAppAt();
    // Grants every permission the manifest requests, so no runtime permission prompt stops the
    // splash flow.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The latest AlertDialog is the disclaimer; its positive button accepts it and lets sign-in
    // proceed.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The splash starts its next activity only when its work is done, so this waits for that
    // start.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    Host.follow(splash);
    Host.settle(1000);
  }

  /** A case admitted on the server (another device's admission), as the case list shows it. */
  private static CasesAdd admitOnServer(String name, String ipd) throws Exception {
    signIn();
    // Admits through the app's API client with the signed-in institution; the returned data
    // carries the server's code and id.
    return ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(), name, ipd,
        App.getCredentials().getInstituteId(), null, false, null, true, null, null, null, null, null, null)
        .toBlocking().first().getData();
  }

  /**
   * Opens the case as the case list does, enters an admission dilation of 4 cm (the start of
   * active labour) and shows the partogram tab.
   */
  private static PartogramFragment openPartogram(CasesAdd added, String noFetus) throws Exception {
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), added.getAsman_code());
    // The id arrives as a String while the activity reads an int extra; parseInt throws on a
    // non-numeric id.
    intent.putExtra("CS_PARENT_ID", Integer.parseInt(added.getId()));
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    // The case loads asynchronously, so its code is awaited before the case is changed.
    assertTrue(Host.waitFor(() -> activity.getCase() != null && activity.getCase().getAsman_code() != null, 10));
    // The fetus count is changed only when the caller gives one; null keeps the server's value.
    if (noFetus != null) activity.getCase().setNo_fetus(noFetus);
    // Set before page 1 is selected, so it is in place when the partogram is first built.
    activity.getCase().setAdm_dila(4);
    Host.settle(300);
    ((ViewPager) activity.findViewById(R.id.vpLandingPage)).setCurrentItem(1);
    Host.settle(500);
    // The manager also holds other pages' fragments, and a fragment without a view is not shown;
    // only a shown PartogramFragment is returned.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof PartogramFragment && f.getView() != null) return (PartogramFragment) f;
    }
    throw new AssertionError("no partogram shown");
  }

  /** Lets the entry's writes end (and its second pass) and closes a rule alert it raised. */
  private static void settleAndDismissAlert(FragmentActivity activity) throws Exception {
    // Over a second, so readings entered one after another get different second-resolution times.
    Host.settle(1100);
    Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("Rule Alert Dialog");
    // Null when no rule fired, in which case there is nothing to close.
    if (alert != null) ((DialogFragment) alert).dismiss();
  }

  /**
   * Keeps list order, so device and server lists compare position by position.
   */
  private static List<String> values(List<CaseMonitoringData> readings) {
    List<String> values = new ArrayList<>();
    for (CaseMonitoringData reading : readings) values.add(reading.getVital_v());
    return values;
  }

  private static DialogFragment shownDialog(FragmentActivity activity, String tag) throws Exception {
    // A short settle lets a just-requested fragment be added before the lookup; a missing one
    // fails with the tag in the message.
    Host.settle(200);
    Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
    assertNotNull(tag + " not shown", f);
    return (DialogFragment) f;
  }
}
