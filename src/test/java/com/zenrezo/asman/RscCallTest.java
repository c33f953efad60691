/*
 * Drives the remote support centre call flows end to end under Robolectric. Each test first walks
 * from the splash screen to the home screen through openHome. The call tests then build a second
 * calling client in the same process with userId RSC-SEHORE-1 to play the centre. The outgoing
 * test follows the call view service through the started-service queue, ends the call, checks the
 * local log row and runs the background service until that row has moved into the server's store.
 * The incoming test accepts a centre call. The drawer test seeds the server's store and reads the
 * table screen. One LocalServer serves every test of the class, and stored reads its private store
 * by reflection.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.RSCCallLogs;
import com.zenrezo.asman.object.CallingData;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rsc.RSCIncomingCallService;
import com.zenrezo.asman.rsc.RSCViewService;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CacheDataTablesActivity;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.util.DeviceIdentifier;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The remote support centre call over the calling stand-in: the app calls the centre from a case
 * sheet, the call view follows it and the ended call is logged and uploaded; the centre calls the
 * app, which accepts it; the drawer's call log shows the server's logs and deletes a row.
 */
@RunWith(RobolectricTestRunner.class)
public class RscCallTest {
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    // The server starts only on the first test, but pointAppAt runs before every test so that each
    // test's app uses this server.
    if (server == null) server = LocalServer.start();
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    // Closes the single shared server after the last test of the class.
    server.close();
  }

  @Test
  public void callFromACaseSheetIsAnsweredEndedLoggedAndUploaded() throws Exception {
    openHome();
    // Collects every call that reaches the centre's client, through the listener added in centre;
    // the assertions below expect exactly one.
    List<Call> ringing = new ArrayList<>();
    SinchClient centre = centre(ringing);
    CallingData data = callingData();
    // First a call from the centre that it gives up: the app must still end its own call later.
    Map<String, String> headers = new HashMap<>();
    headers.put("calling_data", new Gson().toJson(data));
    // The hangup is chained on the Call that callUser returns, so this first call from the centre
    // never reaches an answer.
    centre.getCallClient().callUser(DeviceIdentifier.getDeviceID(), headers).hangup();
    Host.settle(300);
    // Call on the case sheet of a case the server knows (the device's id is hex, not an IMEI).
    Case aCase = CareCase.serverCase("Radha", "IPD-C1");
    App.setCaseData(aCase);
    CaseLifecycleActivity sheet = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    Host.settle(500);
    sheet.findViewById(R.id.btnButtonCall).performClick();
    // The call button opens a confirmation dialog, so the latest dialog is taken right after the
    // click; its OK button places the call.
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.btnOk).performClick();
    Host.settle(300);
    // Robolectric does not run started services by itself: nextService takes the view's start
    // intent off the queue, and the controller creates the service and delivers that intent with
    // start id 1.
    ServiceController<RSCViewService> view = Robolectric.buildService(RSCViewService.class, nextService()).create().startCommand(0, 1);
    assertEquals("Connecting..", text(view.get(), "tvState"));
    assertEquals(1, ringing.size());
    // The centre's calling_data header is parsed back into CallingData to check that the call
    // carries the sheet's case code (IPD-C1's case), not the DH01-0007 that callingData gives.
    assertEquals(aCase.getAsman_code(), new Gson().fromJson(ringing.get(0).getHeaders().get("calling_data"), CallingData.class).getAsmanCode());

    ringing.get(0).answer();
    Host.settle(300);
    Intent next;
    // After the answer, the queue is drained and each new start of the view service goes to the
    // same controller with start id 2, so the state text can change; starts of other services are
    // skipped.
    while ((next = shadowOf(App.getContext()).getNextStartedService()) != null) {
      if (RSCViewService.class.getName().equals(next.getComponent().getClassName())) view.withIntent(next).startCommand(0, 2);
    }
    assertEquals("Connected.", text(view.get(), "tvState"));

    ((View) field(view.get(), "btnEndCall")).performClick();
    Host.settle(300);
    // Exactly one row is expected, although two calls took place and the centre gave up the first
    // one.
    List<RSCCallLogs> logs = DataProvider.getInstance().getTableRecordsGeneric(RSCCallLogs.class, "select * from rsc_call_logs");
    assertEquals(1, logs.size());
    assertEquals("RSC-SEHORE-1", logs.get(0).getTo_device_code());
    assertEquals(aCase.getAsman_code(), logs.get(0).getAsman_code());
    // The status is compared with the app's own Language text for call_answered, so the check
    // holds in whichever language the app uses.
    assertEquals(new com.zenrezo.asman.language.Language().getText(R.string.call_answered), logs.get(0).getCall_status());

    // The upload service sends the log to the server and removes it from the device.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // Polls until the local table is empty, with 20 as the limit; then the first server record of
    // that kind must carry the case's code.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("rsc_call_logs") == 0, 20));
    assertEquals(aCase.getAsman_code(), stored("rsc_call_logs").get(0).get("asman_code").getAsString());
  }

  @Test
  public void centreCallsTheAppWhichAccepts() throws Exception {
    HomeActivity home = openHome();
    SinchClient centre = centre(new ArrayList<>());
    Map<String, String> headers = new HashMap<>();
    headers.put("calling_data", new Gson().toJson(callingData()));
    // The Call is kept so that its state can be read from the centre's side after the app accepts.
    Call call = centre.getCallClient().callUser(DeviceIdentifier.getDeviceID(), headers);
    Host.settle(300);
    // Host.follow takes the activity that the home screen started for the incoming call; it must
    // be RSCIncomingCallService and show the case name from the calling_data header.
    Activity incoming = Host.follow(home);
    assertTrue(incoming instanceof RSCIncomingCallService);
    assertEquals("Radha", ((TextView) incoming.findViewById(R.id.tvCaseName)).getText().toString());
    incoming.findViewById(R.id.btnAcceptCall).performClick();
    Host.settle(300);
    // Accepting in the app makes the centre's call ESTABLISHED and finishes the incoming screen.
    assertEquals(com.sinch.android.rtc.calling.CallState.ESTABLISHED, call.getState());
    assertTrue(incoming.isFinishing());
    call.hangup();
    Host.settle(300);
  }

  @Test
  public void drawerCallLogShowsTheServersLogs() throws Exception {
    JsonObject log = new JsonObject();
    log.addProperty("id", 77);
    log.addProperty("asman_code", "DH01-0007");
    log.addProperty("from_device_code", DeviceIdentifier.getDeviceID());
    log.addProperty("to_device_code", "RSC-SEHORE-1");
    log.addProperty("call_status", "Call answered");
    log.addProperty("is_highrisk", true);
    // The store is cleared before the log is added, so the table should hold only this row.
    stored("rsc_call_logs").clear();
    stored("rsc_call_logs").add(log);
    HomeActivity home = openHome();
    // The drawer item is selected by calling the activity's listener directly with the menu item.
    home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.rsc_call_logs));
    // A one-element array lets the lambda given to waitFor hand back the Intent it finds, because
    // a lambda can capture only effectively final locals.
    Intent[] shown = new Intent[1];
    assertTrue(Host.waitFor(() -> (shown[0] = started(home, CacheDataTablesActivity.class)) != null, 10));
    Activity table = Robolectric.buildActivity(CacheDataTablesActivity.class, shown[0]).setup().get();
    assertTrue(table instanceof CacheDataTablesActivity);
    TableLayout rows = table.findViewById(R.id.table_main);
    // Two children are expected: row 0 is the header and row 1 the seeded log.
    assertEquals(2, rows.getChildCount());
    List<String> cells = new ArrayList<>();
    TableRow row = (TableRow) rows.getChildAt(1);
    for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i) instanceof TextView) cells.add(((TextView) row.getChildAt(i)).getText().toString());
    // The row shows the to_device_code as a centre name and is_highrisk true as Yes; the cell list
    // is the failure message, so a failure shows what was there.
    assertTrue(cells.toString(), cells.contains("DH01-0007") && cells.contains("Remote support centre Sehore") && cells.contains("Yes"));
    // its delete cell removes the row
    row.getChildAt(row.getChildCount() - 1).performClick();
    // Only the header is left after the delete.
    assertEquals(1, rows.getChildCount());
  }

  /** The start of the given activity among those the home screen or the app asked for, or null. */
  private static Intent started(Activity from, Class<?> type) {
    // Each pass takes the next start from the activity's queue first and then from the application
    // context's; taking an entry removes it, so the starts of other activities before the match
    // are dropped.
    for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null
        || (next = shadowOf(App.getContext()).getNextStartedActivity()) != null; ) {
      // Intents without a component are passed over.
      if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
    }
    return null;
  }

  /**
   * Fixed case data for the centre's calls; fromDeviceId is this device's id, which is also the
   * user id the centre dials.
   */
  private static CallingData callingData() {
    CallingData data = new CallingData();
    data.setAsmanCode("DH01-0007");
    data.setCaseName("Radha");
    data.setFacilityName("District Hospital Sehore");
    data.setCaseStage("INTRAPARTUM");
    data.setHighRisk(true);
    data.setFromDeviceId(DeviceIdentifier.getDeviceID());
    return data;
  }

  /** A second calling client in the process: the remote support centre's device. */
  private static SinchClient centre(List<Call> ringing) throws Exception {
    // Dummy key, secret and host; RSC-SEHORE-1 is the user id that the log test expects as
    // to_device_code.
    SinchClient centre = Sinch.getSinchClientBuilder().context(App.getContext()).applicationKey("k")
        .applicationSecret("s").environmentHost("h").userId("RSC-SEHORE-1").build();
    centre.setSupportCalling(true);
    centre.startListeningOnActiveConnection();
    // The listener is added before start, so every call that arrives after the start lands in
    // ringing.
    centre.getCallClient().addCallClientListener((client, call) -> ringing.add(call));
    centre.start();
    Host.settle(100);
    return centre;
  }

  /** The next start of the call view (other services started meanwhile are passed over). */
  private static Intent nextService() {
    Intent intent;
    do {
      intent = shadowOf(App.getContext()).getNextStartedService();
      // The test fails here if the queue runs out before the view service's start is found.
      assertNotNull(intent);
    } while (!RSCViewService.class.getName().equals(intent.getComponent().getClassName()));
    return intent;
  }

  private static Object field(Object owner, String name) throws Exception {
    // getDeclaredField sees only the fields declared on the runtime class itself, so an inherited
    // field throws NoSuchFieldException.
    Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  private static String text(Object owner, String name) throws Exception {
    return ((TextView) field(owner, name)).getText().toString();
  }
  /** The stand-in server's records of a kind. */
  @SuppressWarnings("unchecked")
  private static List<JsonObject> stored(String kind) throws Exception {
    Field store = server.server.getClass().getDeclaredField("store");
    store.setAccessible(true);
    // computeIfAbsent returns the live list, creating an empty one for a kind not seen yet, so
    // callers can clear it and add to it directly.
    return ((Map<String, List<JsonObject>>) store.get(server.server)).computeIfAbsent(kind, k -> new ArrayList<>());
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Grants every permission the package requests, so that no permission prompt stops the splash
    // screen.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Accepts the disclaimer that the splash screen shows.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // peekNextStartedActivity leaves the start in the queue, so Host.follow can still take it; the
    // limit is 30 because the master download runs first.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    return home;
  }
}
