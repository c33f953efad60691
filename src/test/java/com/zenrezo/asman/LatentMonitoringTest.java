/*
 * Checks that the case menu's latent monitoring table shows a case's admission readings in three
 * setups: a case stored offline, a case registered on the server and uploaded, and a case whose
 * pulse is entered from the case management list before the device goes offline. signIn runs
 * before each test. It grants every permission the package requests, accepts the splash alert, and
 * follows the activity the splash starts. latentTable opens the popup menu, clicks the item titled
 * "Latent monitoring" and collects the text of every TextView in the dialog it opens. A reading is
 * found as a cell whose text starts with the value followed by a newline.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.mvp.case_management.CaseManagementModel;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * A case in latent labour (admitted at 3 cm): its readings are kept as latent monitoring and the
 * case menu's latent monitoring table lists them, with a fetal heart rate column per fetus.
 */
@RunWith(RobolectricTestRunner.class)
public class LatentMonitoringTest {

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
  public void latentReadingsAreListedOffline() throws Exception {
    signIn();
    // A null active network makes the app behave as offline.
    shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    // Stores the case sheet master row locally and blocks until the first emission, leaving no
    // server code on the row.
    CaseSheetsMaster master = new CaseManagementModel().insertRecordInCaseSheetMasterTable("Sita", "IPD-L1", null, false, false)
        .toBlocking().first();
    Case added = new Case();
    added.setCase_name(master.getCase_name());
    added.setIpd_no(master.getIpd_number());
    // The case's parent id is the local master row's id, which links the readings to the case.
    added.setParent_id(master.getId());
    // Makes this the current case, which the lifecycle activity, built without an intent, then
    // shows.
    App.setCaseData(added);
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    // The fetus count is stored as the nid of FET_4 in string form, and the table is then expected
    // to have a heart rate column headed "Fetus 4".
    activity.getCase().setNo_fetus(String.valueOf(DataProvider.getInstance().getNidFromCode("FET_4")));
    activity.getCase().setAdm_puls(88);
    // A dilation of 3 cm on admission counts as latent labour.
    activity.getCase().setAdm_dila(3);
    // Gives the activity time to store the readings before the table is opened.
    Host.settle(1500);

    List<String> cells = latentTable(activity);
    assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("88\n")));
    assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("3\n")));
    assertTrue(cells.toString(), cells.contains("Fetal heart rate (Fetus 4)"));
  }

  /** Online the table comes from the readings the device sent to the server. */
  @Test
  public void latentReadingsAreListedFromTheServer() throws Exception {
    signIn();
    // Registers the case on the server directly through the API and blocks for the result.
    CasesAdd added = ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(), "Uma",
        "IPD-L2", App.getCredentials().getInstituteId(), null, false, null, true, null, null, null, null, null, null)
        .toBlocking().first().getData();
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class);
    intent.putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), added.getAsman_code());
    // CS_PARENT_ID carries the server's id, parsed from its string form.
    intent.putExtra("CS_PARENT_ID", Integer.parseInt(added.getId()));
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    // Waits until the activity has loaded the case from the server with its code.
    assertTrue(Host.waitFor(() -> activity.getCase() != null && activity.getCase().getAsman_code() != null, 10));
    activity.getCase().setAdm_puls(92);
    activity.getCase().setAdm_dila(2);
    Host.settle(1000);
    // The upload service sends the readings, so the table built afterwards can list them from the
    // server.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    Host.settle(2000);

    List<String> cells = latentTable(activity);
    assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("92\n")));
  }

  /**
   * A case admitted here at 3 cm, then given a pulse reading online from the case management
   * list (whose cases carry the server's ids): offline its table lists both readings, kept under
   * the case's one local key, and the case keeps one case sheet row.
   */
  @Test
  @Config(qualifiers = "w1280dp-h1600dp")
  public void readingsEnteredFromTheCaseListAreListedOffline() throws Exception {
    signIn();
    // another device's case first, so the server's ids are not the device's
    ApiEngine.getInstance().getApiService().getAsmanCode(App.getCredentials().getUserToken(), "Rani", "IPD-L3",
        App.getCredentials().getInstituteId(), null, false, null, true, null, null, null, null, null, null).toBlocking().first();
    // Created on this device, so its local id differs from the id the server gives it.
    Case added = CareCase.newCase("Devi", "IPD-L4");
    CaseLifecycleActivity admitted = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    admitted.getCase().setAdm_puls(88);
    admitted.getCase().setAdm_dila(3);
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // Waits until the upload has given the case's master row a non-empty asman code.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_sheets_master",
        "id=" + added.getParent_id() + " AND asman_code <> ''") == 1, 20));

    FragmentActivity management = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    RecyclerView list = management.findViewById(R.id.rvViewIntrapartum);
    List<View> row = new ArrayList<>();
    // Each poll advances the looper by 50 ms so the list can bind rows, then searches the visible
    // rows for one that shows the name "Devi".
    assertTrue(Host.waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      for (int i = 0; i < list.getChildCount(); i++) {
        List<String> texts = new ArrayList<>();
        collect(list.getChildAt(i), texts);
        if (texts.contains("Devi")) row.add(list.getChildAt(i));
      }
      return !row.isEmpty();
    }, 20));
    // Tapping the row's pulse area opens a value dialog for a new pulse reading.
    row.get(0).findViewById(R.id.linearLayoutPulse).performClick();
    Dialog pulse = ShadowDialog.getLatestDialog();
    ((EditText) pulse.findViewById(R.id.edtValue)).setText("96");
    pulse.findViewById(R.id.btnOk).performClick();
    Host.settle(500);

    CareCase.offline();
    // Opened offline by the local parent id alone, so the readings must be found under the local
    // key.
    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class).putExtra("CS_PARENT_ID", added.getParent_id());
    CaseLifecycleActivity activity = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    assertTrue(Host.waitFor(() -> activity.getCase() != null, 10));
    List<String> cells = latentTable(activity);
    assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("88\n")));
    assertTrue(cells.toString(), cells.stream().anyMatch(c -> c.startsWith("96\n")));
    // The case must have exactly one case sheet row, even though readings were entered under both
    // the local id and the server's id.
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_sheets", "asman_code='" + activity.getCase().getAsman_code() + "'"));
  }

  /** Opens the latent monitoring table from the case menu (an AppCompat popup menu) and reads its cells. */
  private static List<String> latentTable(CaseLifecycleActivity activity) throws Exception {
    activity.findViewById(R.id.imgBtnMenu).performClick();
    Host.settle(200);
    // The menu is a popup window, so its items are reached through the ListView inside its content
    // view.
    ListView menu = findList(shadowOf(App.getContext()).getLatestPopupWindow().getContentView());
    int latent = -1;
    // Keeps the index of the item titled "Latent monitoring", and -1 remains if no item matches.
    for (int i = 0; i < menu.getAdapter().getCount(); i++) {
      if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString().equals("Latent monitoring")) latent = i;
    }
    assertTrue(latent >= 0);
    // Clicks the item through the list's click path, passing a view built by the adapter for that
    // position.
    menu.performItemClick(menu.getAdapter().getView(latent, null, menu), latent, menu.getAdapter().getItemId(latent));
    Host.settle(1500);
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Latent Monitoring");
    List<String> cells = new ArrayList<>();
    collect(dialog.getView(), cells);
    return cells;
  }

  private static void signIn() throws Exception {
    server.pointAppAt();
    // Grants every permission the package requests, so sign-in is not held up by permission
    // prompts.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Accepts the alert the splash screen shows.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The splash starts its next activity only after sign-in work in the background, so this waits
    // up to 30 seconds.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    Host.follow(splash);
    Host.settle(1000);
  }

  /**
   * Searches depth first in child order and returns the first ListView it finds, or null if there
   * is none.
   */
  private static ListView findList(View view) {
    if (view instanceof ListView) return (ListView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView list = findList(((ViewGroup) view).getChildAt(i));
        if (list != null) return list;
      }
    }
    return null;
  }

  /**
   * Walks the views depth first in child order. Every TextView subclass, such as an EditText or a
   * Button, adds its text too.
   */
  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
