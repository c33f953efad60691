package com.zenrezo.asman;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.util.DeviceIdentifier;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.SplashActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the care tests share: the app signed in against the stand-in server with its master data
 * (the splash flow), and a new case made the way the home screen makes one.
 */
final class CareCase {

  private CareCase() {
  }

  /** Runs the splash flow (disclaimer, sign-in, master download) up to the home screen. */
  static Activity signIn() throws Exception {
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
    disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    Activity home = Host.follow(splash);
    Host.settle(1000);
    return home;
  }

  /** A new case in case_sheets_master, kept as the current case, as HomeActivity does. */
  static Case newCase(String name, String ipd) {
    CaseSheetsMaster master = new CaseManagementModel()
        .insertRecordInCaseSheetMasterTable(name, ipd, null, false, false).toBlocking().first();
    Case aCase = new Case();
    aCase.setCase_name(master.getCase_name());
    aCase.setIpd_no(master.getIpd_number());
    aCase.setParent_id(master.getId());
    aCase.setAsman_code(master.getAsman_code());
    aCase.setRefer_asman_code(master.getRefer_asman_code());
    aCase.setIs_asman(master.getIs_asman());
    aCase.setIs_referred(master.getIs_referred());
    assertTrue(App.setCaseData(aCase));
    return aCase;
  }

  /** Takes the device's network away (NetUtil.isConnected then answers false). */
  static void offline() {
    ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
  }

  /**
   * A case added on the server through the app's API client (cases/add), and the case as the
   * case list fetches it from the server (CaseManagementModel.getCaseDataFromAPI).
   */
  static Case serverCase(String name, String ipd) throws InterruptedException {
    APIResult<CasesAdd> added = ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(),
        name, ipd, App.getCredentials().getInstituteId(), null, false, null, true, DeviceIdentifier.getDeviceID(),
        null, null, null, null, null).toBlocking().first();
    assertTrue(added.isSuccess());
    CaseSheets listed = new CaseSheets();
    listed.setAsman_code(added.getData().getAsman_code());
    AtomicReference<APIResult<Case>> fetched = new AtomicReference<>();
    new CaseManagementModel().getCaseDataFromAPI(listed).subscribe(fetched::set);
    assertTrue(Host.waitFor(() -> fetched.get() != null, 10));
    assertTrue(fetched.get().isSuccess());
    return fetched.get().getData();
  }
}
