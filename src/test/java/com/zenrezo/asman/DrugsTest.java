package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.ui.activity.DrugsForMaternityWardActivity;
import com.zenrezo.asman.ui.dialog.PrescribedDrugEntryGroupDialog;
import com.zenrezo.asman.ui.fragment.PrescribedDrugFragment;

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
 * Drugs for the maternity ward, offline (saves are local; the screen then reads the local
 * database): a prescription entered in the group dialog is stored and listed, an administration
 * entered in the chart is stored and shown, and the same prescription twice is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugsTest {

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
  public void prescriptionAndAdministrationAreStored() throws Exception {
    Case aCase = caseOffline("IPD-D1");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, "10 IU");

    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    PrescribedDrug stored = prescribed(aCase).get(0);
    assertEquals("M", stored.getDrug_of());
    assertEquals("10 IU", stored.getDose());
    assertEquals("Dr Rao", stored.getPrescribed_by());
    assertEquals(DataProvider.getInstance().getNidFromCode("UTEROTONICS_1"), stored.getDrug_value().intValue());
    RecyclerView rows = drugs.findViewById(R.id.rvPrescribedDrug);
    assertEquals(2, rows.getAdapter().getItemCount());

    // the chart's row of the drug (once a day: one slot); its "administered by" cell opens the entry
    drugs.<ViewPager>findViewById(R.id.vpDrugsOfMaternityWard).setCurrentItem(1);
    Host.settle(300);
    TextView by = cell(drugs.findViewById(R.id.tblLayout), 1, 4);
    assertNotNull(by);
    by.performClick();
    Dialog input = ShadowDialog.getLatestDialog();
    ((EditText) input.findViewById(R.id.edtAdminBy)).setText("Nurse Kala");
    input.findViewById(R.id.btnOk).performClick();
    assertTrue(Host.waitFor(() -> administered(stored).size() == 1, 10));
    assertEquals("Nurse Kala", administered(stored).get(0).getAdministered_by1());
    assertEquals("Nurse Kala", by.getText().toString());
  }

  @Test
  public void samePrescriptionTwiceIsRefused() throws Exception {
    Case aCase = caseOffline("IPD-D2");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, "5 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    prescribe(drugs, "5 IU");
    Host.settle(500);
    assertEquals(1, prescribed(aCase).size());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
  }

  private static boolean signedIn;

  /** A new case of the signed-in app, with the network gone. */
  private static Case caseOffline(String ipd) throws Exception {
    if (!signedIn) {
      server.pointAppAt();
      CareCase.signIn();
      signedIn = true;
    }
    Case aCase = CareCase.newCase("Asha", ipd);
    CareCase.offline();
    return aCase;
  }

  /**
   * The drug screen as the case lifecycle's menu opens it, showing today's drugs. Its first load
   * races with its pages being made (on the host the load can end first); the chart's day
   * buttons load the day again, as a user would.
   */
  private static DrugsForMaternityWardActivity open(Case aCase) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putString(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
    bundle.putInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), aCase.getParent_id());
    bundle.putInt(BasicCaseSheetRecords.BABIES.name(), 1);
    Intent intent = new Intent(App.getContext(), DrugsForMaternityWardActivity.class).putExtra("extra", bundle);
    DrugsForMaternityWardActivity activity = Robolectric.buildActivity(DrugsForMaternityWardActivity.class, intent).setup().get();
    Host.settle(300);
    activity.findViewById(R.id.btnBack).performClick();
    Host.settle(300);
    activity.findViewById(R.id.btnNext).performClick();
    assertTrue(Host.waitFor(() -> activity.motherData.size() == 1, 10));
    return activity;
  }

  /** Prescribes the mother the first uterotonic, once a day, intravenous, now. */
  private static void prescribe(DrugsForMaternityWardActivity drugs, String dose) throws Exception {
    PrescribedDrugFragment list = (PrescribedDrugFragment) drugs.getSupportFragmentManager().getFragments().get(0);
    drugs.findViewById(R.id.fabAddPrescription).performClick();
    Host.settle(300);
    PrescribedDrugEntryGroupDialog group = (PrescribedDrugEntryGroupDialog) list.getChildFragmentManager().findFragmentByTag("mother");
    FragmentManager pages = group.getChildFragmentManager();
    View page = pages.getFragments().get(0).getView();
    page.findViewById(R.id.etPrescriptionDate).performClick();
    pick(pages, "Date Picker Dialog");
    page.findViewById(R.id.etPrescriptionTime).performClick();
    pick(pages, "time");
    ((RadioGroup) page.findViewById(R.id.rgDosage)).check(DataProvider.getInstance().getNidFromCode("ANBT_INTT_OD"));
    ((RadioGroup) page.findViewById(R.id.rgRoute)).check(DataProvider.getInstance().getNidFromCode("ROUTE_2"));
    ((EditText) page.findViewById(R.id.etPrescribedBy)).setText("Dr Rao");
    ((EditText) page.findViewById(R.id.etDose)).setText(dose);
    Host.settle(800);
    group.getView().findViewById(R.id.btnOk).performClick();
    Host.settle(300);
  }

  /** Presses Set on the picker dialog shown under the tag. */
  private static void pick(FragmentManager fm, String tag) throws Exception {
    Host.settle(200);
    ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.btnSet).performClick();
    Host.settle(200);
  }

  /** The chart cell at the row and column (the tag the chart gives each cell). */
  private static TextView cell(GridLayout grid, int row, int column) {
    GridLayout.LayoutParams key = new GridLayout.LayoutParams(GridLayout.spec(row, 1, GridLayout.FILL), GridLayout.spec(column, 1));
    return grid.findViewWithTag(key);
  }

  private static List<PrescribedDrug> prescribed(Case aCase) {
    return DataProvider.getInstance().getTableRecords(new PrescribedDrug(), PrescribedDrug.class, -1,
        "parent_id='" + aCase.getParent_id() + "'", null);
  }

  private static List<AdministrationDrugs> administered(PrescribedDrug drug) {
    return DataProvider.getInstance().getTableRecords(new AdministrationDrugs(), AdministrationDrugs.class, -1,
        "pres_code='" + drug.getPres_code() + "'", null);
  }
}
