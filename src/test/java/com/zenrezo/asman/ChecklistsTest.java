package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist4Activity;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import rx.functions.Func1;

/**
 * The four static checklists of a case on the server: an answer is stored on the device (the
 * checklist's csf rows and its records table) and the background service then stores it on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistsTest {

  private static LocalServer server;
  private static ServiceController<BackgroundService> uploads;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LocalServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void answersAreStoredOnTheDeviceAndTheServer() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    answer(StaticChecklist1Activity.class, R.id.rgMotherNeedReferral, 1, "mother_ref",
        code -> api().getCheckList1(App.getCredentials().getUserToken(), code));
    answer(StaticChecklist2Activity.class, R.id.rgCareOfMotherhood, 2, "mother_proper_care",
        code -> api().getCheckList2(App.getCredentials().getUserToken(), code));
    answer(StaticChecklist3Activity.class, R.id.rgMotherBleedingAbnormally, 3, "mother_blee_ab",
        code -> api().getCheckList3(App.getCredentials().getUserToken(), code));
    answer(StaticChecklist4Activity.class, R.id.rgMotherBleedingControlled, 4, "mother_blee_conr",
        code -> api().getCheckList4(App.getCredentials().getUserToken(), code));
  }

  /**
   * Opens checklist n of a new server case as the case list does, checks the first option of the
   * question, and follows the answer to the device's tables and the server.
   */
  private static void answer(Class<? extends Activity> screen, int question, int n, String field,
                             Func1<String, rx.Observable<? extends APIResult<?>>> serverRead) throws Exception {
    Case aCase = CareCase.serverCase("Sita", "IPD-C" + n);
    int option = check(screen, aCase, question);

    String where = "asman_code='" + aCase.getAsman_code() + "' AND param_name='" + field + "'";
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("csf_checklist" + n, where) == 1, 10));
    JSONArray row = DataProvider.getInstance().getDataFromQuery("SELECT " + field + " FROM checklist" + n + "_records");
    assertEquals(String.valueOf(option), row.getJSONObject(0).getString(field));

    // the app starts its background service (App, home); a start runs an upload round
    if (uploads == null) uploads = Robolectric.buildService(BackgroundService.class).create();
    uploads.startCommand(0, 1);
    assertTrue(Host.waitFor(() -> String.valueOf(option).equals(onServer(serverRead, aCase, field)), 15));
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("csf_checklist" + n, where) == 0, 10));
  }

  /** Opens the checklist screen of the case as the case list does and checks the first option of the question. */
  static int check(Class<? extends Activity> screen, Case aCase, int question) throws Exception {
    Activity checklist = Robolectric.buildActivity(screen, new Intent(App.getContext(), screen).putExtra("CASE_DATA", aCase)).setup().get();
    Host.settle(1000);
    RadioGroup group = checklist.findViewById(question);
    group.check(group.getChildAt(0).getId());
    return group.getChildAt(0).getId();
  }

  private static String onServer(Func1<String, rx.Observable<? extends APIResult<?>>> read, Case aCase, String field) {
    APIResult<?> result = read.call(aCase.getAsman_code()).toBlocking().first();
    JsonElement value = new Gson().toJsonTree(result.getData()).getAsJsonObject().get(field);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static ApiService api() {
    return ApiEngine.getInstance().getApiService();
  }
}
