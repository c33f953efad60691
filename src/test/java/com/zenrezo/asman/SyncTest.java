package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseFieldMonitorings;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.mvp.add_referred_case.AddReferredCaseModel;
import com.zenrezo.asman.mvp.admission_profile.AdmissionProfileModel;
import com.zenrezo.asman.mvp.drug_admin.DrugAdminModel;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.service.DeleteRecordWorker;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The sync job: BackgroundService, while online and every APP_CSF_UPLOAD_INTERVAL, sends a case's
 * unsynced case sheet fields to the server and removes them locally (fields the server refuses
 * stay), and marks its drugs sent; a case added offline is registered and its blood transfusion and
 * checklist answers kept before it had its code follow; DeleteRecordWorker then purges the
 * discharged case, which it keeps while rows of it wait for upload.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

  @Test
  public void unsyncedFieldsReachTheServerThenTheDischargedCaseIsPurged() throws Exception {
    try (LocalServer server = LocalServer.start().pointAppAt()) {
      signIn();
      // A case the server knows, kept on the device with its code.
      AtomicReference<APIResult<CasesAdd>> added = new AtomicReference<>();
      new AddReferredCaseModel().addReferCase("Asha", "IPD-9", App.getCredentials().getInstituteId(), "", true, "",
          false, null, "", "", null, "").subscribe(added::set);
      assertTrue(Host.waitFor(() -> added.get() != null, 20));
      String code = added.get().getData().getAsman_code();
      CaseSheetsMaster master = new CaseSheetsMaster();
      master.setAsman_code(code);
      master.setCase_id(Integer.parseInt(added.get().getData().getId()));
      master.setCase_name("Asha");
      DataProvider<Object> data = DataProvider.getInstance();
      data.insert_case_sheets_master(Collections.singletonList(master));

      // Edited offline: the fields wait in csf, and the case is discharged.
      Case aCase = new Case();
      aCase.setParent_id(master.getId());
      AdmissionProfileModel model = new AdmissionProfileModel();
      model.insertOrUpdateRecordCSFTable(aCase, "case_name", "Asha Devi").toBlocking().first();
      model.insertOrUpdateRecordCSFTable(aCase, "case_stage", "DISCHARGED").toBlocking().first();
      String ofCase = "asman_code='" + code + "'";
      assertEquals(2, data.getTableRecordCounts("csf", ofCase));
      // A drug prescribed offline waits (IS_SYNC 0) for the upload too.
      PrescribedDrug drug = new PrescribedDrug();
      drug.setAsman_code(code);
      drug.setDose("10 IU");
      new DrugAdminModel().setPrescribedDrugs(master.getId(), null, drug).subscribe();
      assertTrue(Host.waitFor(() -> data.getTableRecordCounts("case_prescribed_drugs", ofCase + " AND is_sync=0") == 1, 10));
      // A case the server does not know: its field is refused and stays for a later round.
      CaseSheetsMaster unknown = new CaseSheetsMaster();
      unknown.setAsman_code("ASM-UNKNOWN");
      data.insert_case_sheets_master(Collections.singletonList(unknown));
      Case unknownCase = new Case();
      unknownCase.setParent_id(unknown.getId());
      model.insertOrUpdateRecordCSFTable(unknownCase, "case_name", "Rani").toBlocking().first();

      runDeleteRecordWorker();
      assertEquals("kept while fields wait for upload", 1, data.getTableRecordCounts("case_sheets", ofCase));

      // Started offline, the service sends nothing; online, its next round comes after the interval.
      ConnectivityManager connectivity = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo online = connectivity.getActiveNetworkInfo();
      shadowOf(connectivity).setActiveNetworkInfo(null);
      ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
      Host.settle(1000);
      assertEquals(2, data.getTableRecordCounts("csf", ofCase));
      // Offline, a case added from the home screen gets a blood transfusion and a Checklist 1 answer before it has its code.
      Case meena = CareCase.newCase("Meena", "IPD-393");
      CaseDialogsTest.transfuse(Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get(), meena);
      int referral = ChecklistsTest.check(StaticChecklist1Activity.class, meena, R.id.rgMotherNeedReferral);
      String kept = "case_id=" + meena.getParent_id();
      assertTrue(Host.waitFor(() -> data.getTableRecordCounts("csf_case_field_monitorings", kept) == 4
          && data.getTableRecordCounts("csf_checklist1", kept) > 0, 10));
      IntSupplier left = () -> data.getTableRecordCounts("csf_case_field_monitorings", kept) + data.getTableRecordCounts("csf_checklist1", kept);
      shadowOf(connectivity).setActiveNetworkInfo(online);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.APP_CSF_UPLOAD_INTERVAL));
      assertTrue(Host.waitFor(() -> data.getTableRecordCounts("csf", ofCase) == 0, 20));
      assertTrue(Host.waitFor(() -> data.getTableRecordCounts("case_prescribed_drugs", ofCase + " AND is_sync=1") == 1, 20));
      Host.settle(1000);
      assertEquals(1, data.getTableRecordCounts("csf", "asman_code='ASM-UNKNOWN'"));
      String token = App.getCredentials().getUserToken();
      assertEquals("Asha Devi", ((Map<?, ?>) ApiEngine.getInstance().getApiService().getSingleFieldValueFromCase(token, code, "case_name")
          .toBlocking().first().getData()).get("case_name"));
      assertEquals("DISCHARGED", ((Map<?, ?>) ApiEngine.getInstance().getApiService().getSingleFieldValueFromCase(token, code, "case_stage")
          .toBlocking().first().getData()).get("case_stage"));
      // The case is registered in one round; its kept rows go under its code in a later one.
      Host.waitForUpload(() -> left.getAsInt() == 0, 20);
      String meenaCode = data.getDataFromQuery("SELECT asman_code FROM case_sheets_master WHERE id=" + meena.getParent_id()).getJSONObject(0).getString("asman_code");
      List<CaseFieldMonitorings> transfusion = ApiEngine.getInstance().getApiService()
          .getCaseFieldMonitoringTableRecords(token, meenaCode, "CASE_FLD_BLTNF").toBlocking().first().getData();
      assertEquals(Arrays.asList(String.valueOf(data.getNidFromCode("TRANSFUSION_1")), referral, 0),
          Arrays.asList(transfusion == null ? null : transfusion.stream().filter(row -> "BLTNF_YESNO".equals(row.getField_code()))
              .map(CaseFieldMonitorings::getField_value).findFirst().orElse(null),
          ApiEngine.getInstance().getApiService().getCheckList1(token, meenaCode).toBlocking().first().getData().getMother_ref(),
          left.getAsInt()));
      service.destroy();

      runDeleteRecordWorker();
      assertEquals(0, data.getTableRecordCounts("case_sheets", ofCase));
      assertEquals(0, data.getTableRecordCounts("case_sheets_master", "id=" + master.getId()));
    }
  }

  /** One run of the periodic job, as WorkManager runs it. */
  private static void runDeleteRecordWorker() {
    WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
        new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
    assertNotNull(new DeleteRecordWorker(App.getContext(), parameters).doWork());
  }

  /** The start as StartTest runs it: the splash signs in and downloads the master data. */
  private static void signIn() throws Exception {
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
  }
}
