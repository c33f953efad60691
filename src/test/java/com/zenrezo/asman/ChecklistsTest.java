package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.DeliveryDateTimeData;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.StaticChecklist1Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist2Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist3Activity;
import com.zenrezo.asman.ui.activity.StaticChecklist4Activity;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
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

  /** A case made on the device has a stage but no active status yet; checklists 2 and 4 open for it. */
  @Test
  public void checklistsOpenForACaseWithoutActiveStatus() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    Case aCase = CareCase.newCase("Rani", "IPD-C5");
    aCase.setCase_stage("INTRAPARTUM");
    for (Class<? extends Activity> screen : Arrays.asList(StaticChecklist2Activity.class, StaticChecklist4Activity.class)) {
      Activity checklist = Robolectric.buildActivity(screen, new Intent(App.getContext(), screen).putExtra("CASE_DATA", aCase)).setup().get();
      assertEquals(App.getContext().getString(R.string.active_since), ((TextView) checklist.findViewById(R.id.tvActive)).getText().toString());
    }
  }

  /** Twins: checklist 4 shows each baby's own respiration rate. */
  @Test
  public void checklist4ShowsEachTwinsOwnRespiration() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    Case aCase = CareCase.newCase("Kamla", "IPD-C7");
    aCase.setNo_fetus(String.valueOf(DataProvider.getInstance().getNidFromCode("FET_2")));
    aCase.setPd_resp1("40");
    aCase.setPd_resp2("52");
    Activity checklist = Robolectric.buildActivity(StaticChecklist4Activity.class,
        new Intent(App.getContext(), StaticChecklist4Activity.class).putExtra("CASE_DATA", aCase)).setup().get();
    assertEquals("40", ((TextView) checklist.findViewById(R.id.edtBabyResp)).getText().toString());
    assertEquals("52", ((TextView) checklist.findViewById(R.id.edtBabyResp2)).getText().toString());
  }

  /** On 15 April a delivery on 31 March is entered: the day is kept, not refused by the month of today. */
  @Test
  public void deliveryOnADayTodaysMonthLacksIsSaved() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    Case aCase = CareCase.serverCase("Mira", "IPD-C6");
    StaticChecklist1Activity checklist = Robolectric.buildActivity(StaticChecklist1Activity.class,
        new Intent(App.getContext(), StaticChecklist1Activity.class).putExtra("CASE_DATA", aCase)).setup().get();
    Host.settle(1000);
    DatePicker date = new DatePicker(checklist);
    date.updateDate(2026, 2, 31);
    TimePicker time = new TimePicker(checklist);
    time.setCurrentHour(10);
    time.setCurrentMinute(30);
    DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 4, 15, 9, 0).getMillis());
    try {
      checklist.onSetDeliveryTime(new DeliveryDateTimeData(null, aCase, 1, time, date, null, AppConstants.GENDER.FEMALE, null, null, "Nurse"));
    } finally {
      DateTimeUtils.setCurrentMillisSystem();
    }
    assertEquals("10:30 AM 31 Mar", ((TextView) checklist.findViewById(R.id.tvDeliveryTime)).getText().toString());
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
