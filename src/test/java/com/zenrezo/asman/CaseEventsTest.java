/*
 * Robolectric tests that enter a partogram reading which raises a rule alert, and then find that
 * event in the case's events tab, page 6 of the lifecycle screen's ViewPager. Offline, the case is
 * inserted locally, the network is removed, and the reading and the event are checked in
 * case_monitorings and case_events. Online, the case is added through the API and opened by
 * intent; the test then waits until the server's copy of the case has events and opens it again.
 * eventRows reads the tab by letting collect walk the view tree for event lists and binding each
 * of their rows. Each test signs in on its own through signIn.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.adapter.EventRecyclerViewAdapterWithHeader;
import com.zenrezo.asman.ui.fragment.PartogramFragment;

import java.util.ArrayList;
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
 * The events the partogram rules raise are listed in the case's events tab: offline from the
 * device's own store (beside the reading, diastolic||systolic), online as the server returns them
 * with the case.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseEventsTest {

  /**
   * One server for both tests, started before the first and closed after the last.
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
  public void partogramAlertShowsInTheEventsTab() throws Exception {
    signIn();
    // Removed after sign-in, so the case and its reading below are stored only on the device.
    shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

    // The add-case dialog's insert and the case it then opens (CaseManagementActivity).
    CaseSheetsMaster master = new CaseManagementModel().insertRecordInCaseSheetMasterTable("Radha", "IPD-E1", null, false, false)
        .toBlocking().first();
    Case added = new Case();
    added.setCase_name(master.getCase_name());
    added.setIpd_no(master.getIpd_number());
    added.setParent_id(master.getId());
    App.setCaseData(added);
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    // Sets adm_dila on the screen's own case object (5 here, 4 in the online test) before the
    // partogram is used.
    activity.getCase().setAdm_dila(5);
    Host.settle(300);

    ViewPager pages = activity.findViewById(R.id.vpLandingPage);
    // Page 1 is where the partogram fragment is found.
    pages.setCurrentItem(1);
    Host.settle(500);
    PartogramFragment partogram = null;
    // The last PartogramFragment with a view wins. If none has one, partogram stays null and the
    // next line throws.
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof PartogramFragment && f.getView() != null) partogram = (PartogramFragment) f;
    }
    partogram.getView().findViewById(R.id.cvBloodPressure).performClick();
    Dialog bp = ShadowDialog.getLatestDialog();
    ((EditText) bp.findViewById(R.id.edtValueS)).setText("165");
    ((EditText) bp.findViewById(R.id.edtValueD)).setText("95");
    bp.findViewById(R.id.btnOk).performClick();
    Host.settle(500);
    // The reading breaks a rule, so the alert dialog fragment must exist under this tag; it is
    // dismissed so the test can go on.
    Fragment alert = activity.getSupportFragmentManager().findFragmentByTag("Rule Alert Dialog");
    assertTrue(alert != null);
    ((DialogFragment) alert).dismiss();
    // The event row is written off the test thread, so case_events is polled for up to 10 seconds
    // for the code ALERT_BP_SECM.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getDataFromQuery(
        "SELECT * FROM case_events WHERE case_id=" + master.getId()).toString().contains("ALERT_BP_SECM"), 10));
    // Exactly one blood-pressure row with the value in diastolic||systolic order and a time set.
    assertTrue(DataProvider.getInstance().getTableRecordCounts("case_monitorings", "case_id=" + master.getId()
        + " AND vital_code='ip_bp' AND vital_v='95||165' AND vital_t IS NOT NULL") == 1);

    // Page 6 is the events tab. The longer settle lets its lists load before they are read.
    pages.setCurrentItem(6);
    Host.settle(1000);
    List<String> texts = eventRows(activity);
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Alert bp secm")));
  }

  /** Online the events go to the server, and the case opened again brings them to its events tab. */
  @Test
  public void onlineEventsComeWithTheCaseOpenedAgain() throws Exception {
    signIn();
    // Made directly through the API with a null device id; the returned data gives the asman code
    // and id used to open it.
    CasesAdd added = ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(), "Gauri",
        "IPD-E2", App.getCredentials().getInstituteId(), null, false, null, true, null, null, null, null, null, null)
        .toBlocking().first().getData();
    CaseLifecycleActivity activity = openFromList(added);
    activity.getCase().setAdm_dila(4);
    Host.settle(300);
    ((ViewPager) activity.findViewById(R.id.vpLandingPage)).setCurrentItem(1);
    Host.settle(500);
    activity.findViewById(R.id.cvTemperature).performClick();
    Dialog temperature = ShadowDialog.getLatestDialog();
    ((EditText) temperature.findViewById(R.id.edtValue)).setText("101.5");
    temperature.findViewById(R.id.btnOk).performClick();
    Host.settle(500);
    ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Rule Alert Dialog")).dismiss();
    // Polls the server's copy of the case until it holds at least one event, showing the event was
    // sent.
    assertTrue(Host.waitFor(() -> ApiEngine.getInstance().getApiService().getSingleCaseData(App.getCredentials().getUserToken(),
        added.getAsman_code()).toBlocking().first().getData().getCase_events().size() > 0, 10));

    // A fresh screen for the same case, so its events tab is filled from what the server returns.
    CaseLifecycleActivity again = openFromList(added);
    ((ViewPager) again.findViewById(R.id.vpLandingPage)).setCurrentItem(6);
    Host.settle(1000);
    List<String> texts = eventRows(again);
    assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Alert temp")));
  }

  private static CaseLifecycleActivity openFromList(CasesAdd added) throws Exception {
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
    // The screen loads the case from these two extras. added.getId() is a string, and parseInt
    // throws if it is not a number.
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), added.getAsman_code());
    intent.putExtra("CS_PARENT_ID", Integer.parseInt(added.getId()));
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    // The case is loaded after setup returns, so this waits up to 10 seconds for it and its asman
    // code.
    assertTrue(Host.waitFor(() -> activity.getCase() != null && activity.getCase().getAsman_code() != null, 10));
    return activity;
  }

  /** The rows the lists of the events tab show, each bound as its list binds it. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private static List<String> eventRows(Activity activity) {
    List<RecyclerView> lists = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), lists);
    List<String> rows = new ArrayList<>();
    for (RecyclerView list : lists) {
      RecyclerView.Adapter adapter = list.getAdapter();
      for (int i = 0; i < adapter.getItemCount(); i++) {
        // A fresh holder is made and bound for every position, so all rows are read, not only
        // those on screen. Each row view is read as a TextView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        rows.add(((TextView) holder.itemView).getText().toString());
      }
    }
    return rows;
  }

  private static void signIn() throws Exception {
    server.pointAppAt();
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    Host.follow(splash);
    Host.settle(1000);
  }

  private static void collect(View view, List<RecyclerView> lists) {
    // Only lists whose adapter is the events adapter count; other RecyclerViews are passed over,
    // though their children are still searched.
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof EventRecyclerViewAdapterWithHeader) {
      lists.add((RecyclerView) view);
    }
    if (view instanceof ViewGroup) {
      // Depth-first, so lists are collected in the order they appear in the view tree.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
    }
  }
}
