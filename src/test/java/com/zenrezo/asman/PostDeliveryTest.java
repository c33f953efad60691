/*
 * Checks the post-delivery tab of cases the local server holds as delivered, and shares its
 * helpers with other tests. deliveredCase creates a case with a form POST and completes it with a
 * JSON PUT through call, a raw HttpURLConnection using the signed-in token. open starts the case
 * screen on a chosen tab and waits for that case to load. The tests enter vitals through the tab's
 * Add dialog and check case_pd_monitorings, the case sheet and the table cells. One test stops the
 * server to see the failed load reported, then restarts it on the same port.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.BabyPostDeliveryVitalEntryDialog;
import com.zenrezo.asman.ui.dialog.MotherPostDeliveryVitalEntryDialog;
import com.zenrezo.asman.ui.fragment.PostDeliveryFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Post-delivery monitoring of a delivered case (its delivery note finished): a reading taken
 * through the vitals dialog is stored on the device and the server and shown in the table, also
 * when the tab is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDeliveryTest {

  /**
   * Reassigned by failedLoadIsShown when it restarts the server, so it is not final.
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
  public void readingIsStoredAndShown() throws Exception {
    DeliveryNoteTest.home(server);
    String code = deliveredCase(server, 1, "POST_DELIVERY");
    // Tab 3 is the post-delivery tab; failedLoadIsShown selects the same index.
    CaseLifecycleActivity life = open(code, 3);
    PostDeliveryFragment tab = DeliveryNoteTest.visible(life, PostDeliveryFragment.class);
    // The Add button shows for this case, whose delivery note the server marks finished.
    assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.btnAddVitals).getVisibility());
    enterPulse(tab, "88");

    int parentId = life.getCase().getParent_id();
    // Exactly one row with field pd_puls and value 88, so the pulse was saved once.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_pd_monitorings",
        "case_id=" + parentId + " AND pd_f='pd_puls' AND pd_v='88'") == 1, 10));
    // The case sheet column holds the same pulse.
    assertEquals("88", DeliveryNoteTest.row("SELECT pd_puls FROM case_sheets WHERE parent_id=" + parentId).get("pd_puls").getAsString());
    // Row 1 of the first column is the pulse.
    assertEquals("88", cell(tab, 1));

    // Opened again (online, so read from the server), the reading is still there.
    CaseLifecycleActivity again = open(code, 3);
    // A new activity on the same case reads the table again, so this checks the stored value, not
    // the first screen's.
    assertEquals("88", cell(DeliveryNoteTest.visible(again, PostDeliveryFragment.class), 1));
  }

  @Test
  public void clearedBabyTemperatureIsNotSaved() throws Exception {
    DeliveryNoteTest.home(server);
    CaseLifecycleActivity life = open(deliveredCase(server, 1, "POST_DELIVERY"), 3);
    PostDeliveryFragment tab = DeliveryNoteTest.visible(life, PostDeliveryFragment.class);
    tab.getView().findViewById(R.id.btnAddVitals).performClick();
    Host.settle(500);
    DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("Post Delivery Vitals");
    // The vitals dialog holds one child fragment for the mother and one per baby.
    for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
      // A mother pulse gives the save something valid, so the missing temperature row is not just
      // a save that never happened.
      if (f instanceof MotherPostDeliveryVitalEntryDialog) ((EditText) f.getView().findViewById(R.id.edtPulse)).setText("88");
      if (!(f instanceof BabyPostDeliveryVitalEntryDialog)) continue;
      EditText temp = f.getView().findViewById(R.id.edtBabyTemp);
      // Typing then clearing, with a settle between, means the field held a value that must no
      // longer count at save.
      temp.setText("98");
      Host.settle(1000);
      temp.setText("");
    }
    Host.settle(1000);
    dialog.getDialog().findViewById(R.id.btnOk).performClick();
    Host.settle(1500);

    int parentId = life.getCase().getParent_id();
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_pd_monitorings",
        "case_id=" + parentId + " AND pd_f='pd_puls' AND pd_v='88'") == 1, 10));
    // No pd_temp1 row at all: the cleared temperature was not saved as the earlier 98 or as empty.
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts("case_pd_monitorings",
        "case_id=" + parentId + " AND pd_f='pd_temp1'"));
  }

  /**
   * The case screen opened on the Discharge tab; with the server then out of reach, the
   * post-delivery tab, first shown now, says that its readings did not load.
   */
  @Test
  public void failedLoadIsShown() throws Exception {
    DeliveryNoteTest.home(server);
    // Opened on tab 5, the Discharge tab, so the post-delivery tab has not yet loaded when the
    // server stops.
    CaseLifecycleActivity life = open(deliveredCase(server, 1, "POST_DELIVERY"), 5);
    // Kept because the app's base URL still names this port; a server started on another port
    // would not be reached.
    int port = server.server.port();
    server.close();
    try {
      life.<TabLayout>findViewById(R.id.tlLandingPage).getTabAt(3).select();
      // A snackbar text view in the window shows the failed load.
      assertTrue(Host.waitFor(() -> life.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null, 10));
    } finally {
      // Runs even when the assertion fails, so later tests of the class still find a server on the
      // stored port.
      server = LocalServer.start(port);
    }
  }

  /** Takes a reading of the mother's pulse through the tab's Add button and vitals dialog. */
  static void enterPulse(PostDeliveryFragment tab, String pulse) throws Exception {
    tab.getView().findViewById(R.id.btnAddVitals).performClick();
    Host.settle(500);
    // The tag "Post Delivery Vitals" is looked up in the tab's child manager, where the Add button
    // shows the dialog.
    DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("Post Delivery Vitals");
    // Stays null if the dialog holds no mother fragment, and the next use then throws.
    MotherPostDeliveryVitalEntryDialog mother = null;
    for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
      if (f instanceof MotherPostDeliveryVitalEntryDialog) mother = (MotherPostDeliveryVitalEntryDialog) f;
    }
    ((EditText) mother.getView().findViewById(R.id.edtPulse)).setText(pulse);
    // Lets the dialog take in the typed pulse before OK is pressed.
    Host.settle(1000);
    dialog.getDialog().findViewById(R.id.btnOk).performClick();
    Host.settle(1500);
  }

  /** Row k of the first reading's column. */
  private static String cell(PostDeliveryFragment tab, int k) {
    // llData holds one ListView column per reading; the assertion fails clearly when none is
    // shown.
    LinearLayout columns = tab.getView().findViewById(R.id.llData);
    assertTrue(columns.getChildCount() > 0);
    ListView column = (ListView) columns.getChildAt(0);
    return ((TextView) column.getAdapter().getView(k, null, column)).getText().toString();
  }

  /**
   * A case that another device of the institution admitted and delivered (delivery note
   * finished), in the given stage, as the server holds it.
   */
  static String deliveredCase(LocalServer server, int babies, String stage) throws Exception {
    // nanoTime mod 100000 gives IPD numbers from 0 to 99999 that differ between calls; for example
    // 123456789 gives IPD-56789.
    JsonObject added = call(server, "POST", "cases/add", "application/x-www-form-urlencoded",
        "case_name=Meena+Bai&ipd_no=IPD-" + System.nanoTime() % 100000 + "&institution_id=" + App.getCredentials().getInstituteId());
    // The server returns the new case's code under data.asman_code.
    String code = added.getAsJsonObject("data").get("asman_code").getAsString();
    DataProvider dataProvider = DataProvider.getInstance();
    JsonObject fields = new JsonObject();
    fields.addProperty("case_stage", stage);
    fields.addProperty("is_delivered", true);
    fields.addProperty("delivery_note_finish", true);
    fields.addProperty("babies", babies);
    // no_fetus holds the nid of master code FET_n for n babies, the same form the partogram tests
    // use.
    fields.addProperty("no_fetus", String.valueOf(dataProvider.getNidFromCode("FET_" + babies)));
    fields.addProperty("pd_delv1_t", "2026-01-01 10:00:00");
    // A second delivery time only for more than one baby.
    if (babies > 1) fields.addProperty("pd_delv2_t", "2026-01-01 10:05:00");
    // The JSON PUT marks the created case delivered with its delivery note finished, in the given
    // stage.
    call(server, "PUT", "cases/edit/" + code, "application/json", fields.toString());
    return code;
  }

  /** The case screen of a server case on the given tab, as the case lists open it. */
  static CaseLifecycleActivity open(String code, int tab) throws Exception {
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), code);
    // TabPosition picks the tab the screen opens on.
    intent.putExtra("TabPosition", tab);
    CaseLifecycleActivity life = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    // Waits until the loaded case carries this code, not just any case.
    assertTrue(Host.waitFor(() -> life.getCase() != null && code.equals(life.getCase().getAsman_code()), 10));
    // Lets the opened tab finish loading before the caller reads it.
    Host.settle(1500);
    return life;
  }

  static JsonObject call(LocalServer server, String method, String path, String type, String body) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    http.setRequestMethod(method);
    http.setRequestProperty("Content-Type", type);
    // The signed-in token goes as the Authorization header, so the request is made as this user.
    http.setRequestProperty("Authorization", App.getCredentials().getUserToken());
    // A null body sends no request body.
    if (body != null) {
      http.setDoOutput(true);
      try (OutputStream out = http.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    // HttpURLConnection throws an IOException from getInputStream on an error status, so a failed
    // call fails the test here.
    try (InputStream in = http.getInputStream()) {
      // The whole response is parsed as one JSON object; a body that is not an object throws.
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }
}
