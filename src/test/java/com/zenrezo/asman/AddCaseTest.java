/*
 * Robolectric tests of adding a case from the home screen, run against a local test server. Each
 * test signs in through the splash with home, opens the add-case dialog, fills a tab found with
 * tab, and presses Add. It then checks which activity was started, the case_sheets_master row, and
 * the server's copy of the case fetched through the app's API service. The second test also checks
 * that an IPD number the server already knows is refused. With no active network, it checks that a
 * number is refused when a case kept on the device already has it.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.dialog.TabFragmentAddReferredCase;
import com.zenrezo.asman.ui.dialog.TabFragmentNewCase;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Admitting a new case from the home screen: the add-case dialog checks the IPD number with the
 * server, keeps the case in case_sheets_master and opens its lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCaseTest {

  /**
   * One server serves the whole class: it is started before the first test and closed after the
   * last.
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
  public void newCaseFromHomeIsKeptAndOpensItsLifecycle() throws Exception {
    Activity home = home();
    home.findViewById(R.id.ic_add_case).performClick();
    Host.settle(500);
    // The name is typed with a space at each end, and the checks below expect it kept and shown
    // without them.
    View tab = tab(home, TabFragmentNewCase.class);
    ((EditText) tab.findViewById(R.id.edtPatientName)).setText(" Sita Devi ");
    ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText("IPD-101");
    tab.findViewById(R.id.btnAdd).performClick();
    // peekNextStartedActivity leaves the intent queued, so the next line can read the same
    // intent's component.
    assertTrue(Host.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 20));
    assertEquals(CaseLifecycleActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());

    // master finds the row by its IPD number, so this checks the local row before any upload has
    // given it a code.
    assertEquals("Sita Devi", master().getString("case_name"));
    Activity lifecycle = Host.follow(home);
    assertTrue(lifecycle instanceof CaseLifecycleActivity);
    assertEquals("Sita Devi", ((CaseLifecycleActivity) lifecycle).getCase().getCase_name());

    // The upload service registers the case on the server and keeps the code it gives.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // The code written back into the local row is then used to fetch the server's copy of the
    // case.
    assertTrue(Host.waitFor(() -> !master().optString("asman_code").isEmpty(), 20));
    Case added = ApiEngine.getInstance().getApiService()
        .getSingleCaseData(App.getCredentials().getUserToken(), master().getString("asman_code")).toBlocking().first().getData();
    assertEquals("IPD-101", added.getIpd_no());
    assertEquals("Sita Devi", added.getCase_name());
    // The server's id for the case must equal case_id in the local row, which ties the two records
    // together.
    assertEquals((int) added.getId(), master().getInt("case_id"));
  }

  @Test
  public void referredInCaseIsAddedOnServerAndItsIpdNumberIsThenRefused() throws Exception {
    Activity first = home();
    first.findViewById(R.id.ic_add_case).performClick();
    Host.settle(300);
    View tab = tab(first, TabFragmentAddReferredCase.class);
    ((EditText) tab.findViewById(R.id.edtAsmanID)).setText("ASM002000009");
    ((EditText) tab.findViewById(R.id.edtPatientName)).setText("Gita Bai");
    ((EditText) tab.findViewById(R.id.edtNameOfReferralFacility)).setText("PHC Ashta");
    ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText("IPD-201");
    // RadioGroup.check takes a view id, not a position, so the first child's id is passed.
    RadioGroup slip = tab.findViewById(R.id.rgMotherHasReferralSlip);
    slip.check(slip.getChildAt(0).getId());
    tab.findViewById(R.id.btnAdd).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null, 20));
    // getNextStartedActivity takes the intent off the queue; its extra is the code the lifecycle
    // screen is opened with.
    String code = shadowOf(first).getNextStartedActivity().getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name());
    Case added = ApiEngine.getInstance().getApiService()
        .getSingleCaseData(App.getCredentials().getUserToken(), code).toBlocking().first().getData();
    assertEquals("IPD-201", added.getIpd_no());
    assertEquals("ASM002000009", added.getRefer_asman_code());
    assertTrue(added.isIs_referred_in());

    // The server knows the number now: a new case with it is refused and nothing is kept.
    Activity home = opened(Robolectric.buildActivity(HomeActivity.class).setup().get());
    // A fresh home screen is built directly, without the splash, and uses the sign-in done earlier
    // in this test. addNew returns the alert the dialog shows.
    assertEquals("Duplicate IPD Number", shadowOf(addNew(home, "Rani", "IPD-201")).getMessage().toString());
    // The refusal must leave no local row with that number and start no activity.
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts("case_sheets_master", "ipd_number='IPD-201'"));
    assertNull(shadowOf(home).peekNextStartedActivity());

    // Offline, the number is checked against the cases on the device.
    shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    // With no active network, the first add of this number shows no alert and starts the
    // lifecycle. Taking that intent off the queue means the checks after the second add see only
    // what that add starts.
    assertNull(addNew(home, "Rani", "IPD-301"));
    assertNotNull(shadowOf(home).getNextStartedActivity());
    // The second add of the same number shows an alert, keeps no second row and starts nothing.
    assertNotNull(addNew(home, "Rani", "IPD-301"));
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_sheets_master", "ipd_number='IPD-301'"));
    assertNull(shadowOf(home).peekNextStartedActivity());
  }

  /** Signs in through the splash as StartTest does and returns the home screen. */
  private static Activity home() throws Exception {
    server.pointAppAt();
    // Every permission the manifest requests is granted up front, so no runtime permission prompt
    // blocks the splash.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The splash shows an alert first, and pressing its positive button lets it go on.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    return opened(Host.follow(splash));
  }

  /** The home screen once it has loaded. */
  static Activity opened(Activity home) throws Exception {
    Host.settle(1500);
    // The empty loop is intended: each call takes one queued intent off, so later peeks see only
    // intents started after this point.
    while (shadowOf(home).getNextStartedActivity() != null) {
      // the overlay permission screen the home asks for
    }
    return home;
  }

  private static JSONObject master() {
    // First row with this IPD number, or null when there is none, since optJSONObject(0) returns
    // null rather than throwing.
    return DataProvider.getInstance().getDataFromQuery("SELECT * FROM case_sheets_master WHERE ipd_number='IPD-101'").optJSONObject(0);
  }

  /** The view of the given tab of the add-case dialog the activity shows. */
  static View tab(Activity host, Class<? extends Fragment> type) {
    // The tabs are child fragments of the dialog fragment tagged "dialog". The first tab of the
    // requested type is returned, and a missing tab fails the test with its class name.
    Fragment dialog = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("dialog");
    for (Fragment tab : dialog.getChildFragmentManager().getFragments()) {
      if (type.isInstance(tab)) return tab.getView();
    }
    throw new AssertionError("no tab " + type.getSimpleName());
  }

  /** Adds a case on the New tab and returns the alert it shows, if any. */
  private static AlertDialog addNew(Activity home, String name, String ipd) throws Exception {
    // Resetting first means the alert returned below can only come from this add; null means this
    // add showed none.
    ShadowAlertDialog.reset();
    home.findViewById(R.id.ic_add_case).performClick();
    Host.settle(300);
    View tab = tab(home, TabFragmentNewCase.class);
    ((EditText) tab.findViewById(R.id.edtPatientName)).setText(name);
    ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText(ipd);
    tab.findViewById(R.id.btnAdd).performClick();
    Host.settle(1500);
    return ShadowAlertDialog.getLatestAlertDialog();
  }
}
