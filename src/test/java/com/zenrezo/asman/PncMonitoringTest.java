/*
 * Checks PNC monitoring of a two-baby case that the local server holds as delivered. The test
 * builds the case and opens its screen through PostDeliveryTest's helpers. It enters a
 * breast-feeding answer for baby 2 and a pulse for the mother through the row dialogs. It then
 * checks the case_pnc_monitorings rows, the case sheet column and that baby 1 got nothing. After
 * BackgroundService uploads the csf rows, it reopens the tab and reads the cells the server data
 * fills.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.fragment.PNCMonitoringFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * PNC monitoring of a delivered case: readings entered through the baby and mother vitals dialogs
 * are stored for that baby or the mother, on the device and in the case sheet, and shown there
 * when the tab is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class PncMonitoringTest {

  /**
   * Shared by the class's single test and closed after it.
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
  public void secondBabysBreastFeedingIsStoredForThatBaby() throws Exception {
    DeliveryNoteTest.home(server);
    // Two babies, so the tab has a separate table for each; the case is built straight on the
    // local server.
    String code = PostDeliveryTest.deliveredCase(server, 2, "POST_DELIVERY");
    CaseLifecycleActivity life = PostDeliveryTest.open(code, 4);
    PNCMonitoringFragment tab = DeliveryNoteTest.visible(life, PNCMonitoringFragment.class);

    // The first child of baby 2's table is the first reading's column; clicking its row 1 opens
    // that reading's entry dialog.
    ListView firstReading = (ListView) ((ViewGroup) tab.getView().findViewById(R.id.llDataNewBorn2)).getChildAt(0);
    firstReading.performItemClick(firstReading.getAdapter().getView(1, null, firstReading), 1, 1);
    Host.settle(500);
    Dialog dialog = ShadowDialog.getLatestDialog();
    Spinner doctors = dialog.findViewById(R.id.spnAttendingDoctor);
    doctors.setSelection(1);
    // The shown name of item 1 is kept to compare with the reopened table's doctor cell.
    String doctor = ((TextView) doctors.getAdapter().getView(1, null, doctors)).getText().toString();
    ((Spinner) dialog.findViewById(R.id.spnAttendingNurse)).setSelection(1);
    RadioGroup breastFeeding = dialog.findViewById(R.id.rgBreastFeeding);
    // The stored answer is the radio button's view id itself, as the pnc_v and case sheet
    // assertions compare against it.
    int answer = breastFeeding.getChildAt(0).getId();
    breastFeeding.check(answer);
    Host.settle(500);
    dialog.findViewById(R.id.btnOk).performClick();
    Host.settle(1500);

    int parentId = life.getCase().getParent_id();
    // Exactly one row, under baby 2's code pnc_such_bf2 with the radio id as value.
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_pnc_monitorings",
        "case_id=" + parentId + " AND pnc_code='pnc_such_bf2' AND pnc_v='" + answer + "'") == 1, 10));
    // The case sheet column holds the same id as the monitoring row.
    assertEquals(answer, DeliveryNoteTest.row("SELECT pnc_such_bf2 FROM case_sheets WHERE parent_id=" + parentId).get("pnc_such_bf2").getAsInt());
    // Nothing is recorded for the first baby.
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts("csf", "cs_parent_id=" + parentId + " AND param_name='pnc_such_bf1'"));
    assertTrue(life.getCase().getPnc_such_bf1() == null);

    // The mother's pulse, entered through the mother vitals dialog.
    ListView motherReading = (ListView) ((ViewGroup) tab.getView().findViewById(R.id.llDataMother)).getChildAt(0);
    // Row 1 of the mother table's first column opens the mother vitals dialog.
    motherReading.performItemClick(motherReading.getAdapter().getView(1, null, motherReading), 1, 1);
    Host.settle(500);
    Dialog motherDialog = ShadowDialog.getLatestDialog();
    ((Spinner) motherDialog.findViewById(R.id.spnAttendingDoctor)).setSelection(1);
    ((Spinner) motherDialog.findViewById(R.id.spnAttendingNurse)).setSelection(1);
    ((TextView) motherDialog.findViewById(R.id.edtPulse)).setText("84");
    Host.settle(500);
    motherDialog.findViewById(R.id.btnOk).performClick();
    Host.settle(1000);
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_pnc_monitorings",
        "case_id=" + parentId + " AND pnc_code='pnc_puls' AND pnc_v='84'") == 1, 10));

    // Uploaded and opened again (online, so read from the server), the reading is in baby 2's
    // column and baby 1's stays empty.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // Sent csf rows are removed, so none left for the code means the upload finished.
    assertTrue(Host.waitForUpload(() -> DataProvider.getInstance().getTableRecordCounts("csf", "asman_code='" + code + "'") == 0, 15));
    PNCMonitoringFragment again = DeliveryNoteTest.visible(PostDeliveryTest.open(code, 4), PNCMonitoringFragment.class);
    String answerText = ((RadioButton) breastFeeding.getChildAt(0)).getText().toString();
    // Row 9 shows breast feeding as the radio button's text, not its id; row 17 shows the doctor.
    assertEquals(answerText, cell(again, R.id.llDataNewBorn2, 9));
    assertEquals(doctor, cell(again, R.id.llDataNewBorn2, 17));
    // "-" is what an empty cell of baby 1's table shows.
    assertEquals("-", cell(again, R.id.llDataNewBorn1, 9));
    assertEquals("-", cell(again, R.id.llDataNewBorn1, 17));
    // Polled, since the mother's column may fill after the baby tables.
    assertTrue(Host.waitFor(() -> "84".equals(cell(again, R.id.llDataMother, 1)), 10));
  }

  /** Row k of the first reading's column in the given baby's table. */
  private static String cell(PNCMonitoringFragment tab, int table, int k) {
    // The first child of the table is the first reading's column; its adapter builds row k's view
    // on demand.
    ListView column = (ListView) ((ViewGroup) tab.getView().findViewById(table)).getChildAt(0);
    return ((TextView) column.getAdapter().getView(k, null, column)).getText().toString();
  }
}
