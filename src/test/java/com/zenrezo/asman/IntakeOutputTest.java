/*
 * Drives the intake/output chart of a new case through Robolectric against a local server started
 * once for the class. Test methods run in name order, so entryIsStoredAndListed runs first, and
 * the static signedIn flag lets only the first call to lifecycle point the app at the server and
 * sign in. Each test gets a fresh case through lifecycle, which also leaves the device offline.
 * openChart shows the chart dialog and looks it up by its tag, and newEntry opens the entry form
 * with its date and time confirmed. stored reads the case's rows straight from the local database,
 * so results are checked both there and in the chart's list.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.IntakeOutput;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.IntakeOutputDialog;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The intake/output chart of a case, opened as the case lifecycle's menu opens it, offline: an entry is
 * stored in the case's io forms and listed again when the chart is opened anew, and once online
 * the upload service sends it to the server, whose chart lists it; an entry without an intake
 * category is refused.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntakeOutputTest {

  /**
   * Started before the first test and closed after the last, so every test in the class talks to
   * the same server.
   */
  private static LocalServer server;
  private static boolean signedIn;
  /**
   * The network that was active before lifecycle went offline, kept so a test can set it back on
   * the shadow ConnectivityManager. Each lifecycle call overwrites it.
   */
  private static NetworkInfo online;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LocalServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void entryIsStoredAndListed() throws Exception {
    CaseLifecycleActivity life = lifecycle("IPD-IO1");
    IntakeOutputDialog chart = openChart(life);
    Dialog entry = newEntry(chart);
    ((Spinner) entry.findViewById(R.id.spnDescriptionInTake)).setSelection(2);
    ((EditText) entry.findViewById(R.id.etVolIntake)).setText("500");
    ((Spinner) entry.findViewById(R.id.spnDescriptionOutput)).setSelection(1);
    ((EditText) entry.findViewById(R.id.etVolOutput)).setText("200");
    // Runs the main looper so the spinner selections above are handled before OK is pressed.
    Host.settle(200);
    entry.findViewById(R.id.btnOk).performClick();

    // The save does not finish within the click, so the database is polled for up to 10 seconds.
    assertTrue(Host.waitFor(() -> stored(life.getCase()).size() == 1, 10));
    IntakeOutput row = stored(life.getCase()).get(0);
    // Spinner positions are expected to map to category codes: intake position 2 stores the nid of
    // IO_INTAKE_2, and output position 1 stores the nid of IO_OUTPUT_1.
    assertEquals(DataProvider.getInstance().getNidFromCode("IO_INTAKE_2"), row.getIntake_desc().intValue());
    assertEquals(500f, row.getIntake_vol(), 0f);
    assertEquals(DataProvider.getInstance().getNidFromCode("IO_OUTPUT_1"), row.getOutput_desc().intValue());
    assertEquals(200f, row.getOutput_vol(), 0f);
    assertTrue(Host.waitFor(() -> rows(chart).getAdapter().getItemCount() == 1, 10));

    chart.dismiss();
    // A new dialog has no adapter state carried over, so its single row must come from storage.
    IntakeOutputDialog again = openChart(life);
    assertTrue(Host.waitFor(() -> rows(again).getAdapter().getItemCount() == 1, 10));

    // Back online, the upload service registers the case, then sends the entry; the chart of the
    // case opened online (from its code, as the case list opens it) lists it.
    shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
    // Starts the upload service with flags 0 and start id 1.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // A one-element array lets the lambda below hand the asman code it reads back to the test.
    String[] code = new String[1];
    // The server's asman code appears on the case's master row once registration is done, and the
    // entry is only sent after that.
    assertTrue(Host.waitFor(() -> (code[0] = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
        "id=" + life.getCase().getParent_id(), null).get(0).getAsman_code()) != null, 20));
    // Polls for up to 20 upload rounds until the stored entry is marked as synced.
    assertTrue(Host.waitForUpload(() -> stored(life.getCase()).get(0).isIs_sync(), 20));
    Intent open = new Intent(App.getContext(), CaseLifecycleActivity.class).putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), code[0]);
    CaseLifecycleActivity onlineCase = Robolectric.buildActivity(CaseLifecycleActivity.class, open).setup().get();
    // Lets the activity load the case opened by its code before the chart is built.
    Host.settle(1000);
    IntakeOutputDialog fromServer = openChart(onlineCase);
    assertTrue(Host.waitFor(() -> rows(fromServer).getAdapter().getItemCount() == 1, 10));

    // Offline again, the chart of the case opened by its code reads its local key and lists the entry.
    fromServer.dismiss();
    // The same onlineCase activity is reused, so the chart now reads that case's local key while
    // offline.
    CareCase.offline();
    IntakeOutputDialog offline = openChart(onlineCase);
    assertTrue(Host.waitFor(() -> rows(offline).getAdapter().getItemCount() == 1, 10));
  }

  @Test
  public void otherOutputTextSurvivesAnEdit() throws Exception {
    CaseLifecycleActivity life = lifecycle("IPD-IO3");
    IntakeOutputDialog chart = openChart(life);
    Dialog entry = newEntry(chart);
    ((Spinner) entry.findViewById(R.id.spnDescriptionInTake)).setSelection(2);
    Spinner output = entry.findViewById(R.id.spnDescriptionOutput);
    // The position is found by matching each item's foreign key to the nid of IO_OUTPUT_4 rather
    // than by index, because that category is the one that brings up the etAnyOther text field.
    for (int i = 0; i < output.getCount(); i++) {
      if (((AppCategoryItemsI18n) output.getItemAtPosition(i)).getForeign_key() == DataProvider.getInstance().getNidFromCode("IO_OUTPUT_4")) output.setSelection(i);
    }
    Host.settle(200);
    ((EditText) entry.findViewById(R.id.etAnyOther)).setText("Vomitus");
    entry.findViewById(R.id.btnOk).performClick();
    assertTrue(Host.waitFor(() -> rows(chart).getAdapter().getItemCount() == 1, 10));
    assertEquals("Vomitus", stored(life.getCase()).get(0).getOutput_desc_other());

    // Opened again from its row and saved unchanged, the entry keeps its text.
    Host.settle(200);
    // Clicking the first row's output description opens the edit form, which becomes the latest
    // dialog.
    rows(chart).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOutputDescription).performClick();
    Dialog edit = ShadowDialog.getLatestDialog();
    // Lets the form fill in the stored values before the text is read.
    Host.settle(300);
    assertEquals("Vomitus", ((EditText) edit.findViewById(R.id.etAnyOther)).getText().toString());
    edit.findViewById(R.id.btnOk).performClick();
    Host.settle(500);
    // Still one row after saving, so the edit updated the entry rather than adding a second one.
    assertEquals(1, stored(life.getCase()).size());
    assertEquals("Vomitus", stored(life.getCase()).get(0).getOutput_desc_other());
  }

  @Test
  public void entryWithoutIntakeCategoryIsRefused() throws Exception {
    CaseLifecycleActivity life = lifecycle("IPD-IO2");
    // No intake category is selected, only a volume.
    Dialog entry = newEntry(openChart(life));
    ((EditText) entry.findViewById(R.id.etVolIntake)).setText("300");
    entry.findViewById(R.id.btnOk).performClick();
    Host.settle(300);
    // The refusal shows as an alert, while the entry form stays open and nothing is written.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertTrue(entry.isShowing());
    assertEquals(0, stored(life.getCase()).size());
  }

  /** The lifecycle screen of a new case of the signed-in app, with the network gone. */
  private static CaseLifecycleActivity lifecycle(String ipd) throws Exception {
    if (!signedIn) {
      server.pointAppAt();
      CareCase.signIn();
      signedIn = true;
    }
    CareCase.newCase("Meena", ipd);
    // Recorded before going offline so entryIsStoredAndListed can restore it later.
    online = ((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    CareCase.offline();
    CaseLifecycleActivity life = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    Host.settle(500);
    return life;
  }

  /** Opens the chart as the lifecycle's menu item does. */
  private static IntakeOutputDialog openChart(CaseLifecycleActivity life) throws Exception {
    // Showing through a transaction only queues the fragment, so the looper is settled before the
    // fragment is looked up by the same tag.
    new IntakeOutputDialog(life.getCase()).show(life.getSupportFragmentManager().beginTransaction(), "Intake Output");
    Host.settle(500);
    return (IntakeOutputDialog) life.getSupportFragmentManager().findFragmentByTag("Intake Output");
  }

  /** Opens the entry form and picks today and the present time. */
  private static Dialog newEntry(IntakeOutputDialog chart) throws Exception {
    // The add icon opens the entry form as a plain dialog, which is then taken as the latest
    // dialog shown.
    chart.getDialog().findViewById(R.id.icAddIntakeOutput).performClick();
    Dialog entry = ShadowDialog.getLatestDialog();
    entry.findViewById(R.id.etIntakeDate).performClick();
    pick(chart);
    entry.findViewById(R.id.etIntakeTime).performClick();
    pick(chart);
    return entry;
  }

  /**
   * The date and the time pickers are both found under the tag "DatePicker" in the chart's parent
   * fragment manager. Pressing its Set button accepts the preset value, which is today's date or
   * the present time.
   */
  private static void pick(IntakeOutputDialog chart) throws Exception {
    Host.settle(200);
    ((DialogFragment) chart.getParentFragmentManager().findFragmentByTag("DatePicker")).getDialog()
        .findViewById(R.id.btnSet).performClick();
    Host.settle(200);
  }

  private static RecyclerView rows(IntakeOutputDialog chart) {
    return chart.getDialog().findViewById(R.id.rvView);
  }

  /**
   * Rows belong to a case through case_id, which holds the case's parent id, quoted as a string.
   */
  private static List<IntakeOutput> stored(Case aCase) {
    return DataProvider.getInstance().getTableRecords(new IntakeOutput(), IntakeOutput.class, -1,
        "case_id='" + aCase.getParent_id() + "'", null);
  }
}
