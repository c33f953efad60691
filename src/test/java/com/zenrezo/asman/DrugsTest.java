package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.listener.DrugPrescriptionChangeListener;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AdministrationDrugs;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.localDB.data_model.CaseSheets_DB;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.PrescribedDrug;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.DrugsForMaternityWardActivity;
import com.zenrezo.asman.ui.dialog.DrugAdministrationEntryDialog;
import com.zenrezo.asman.ui.dialog.PrescribedDrugEntryGroupDialog;
import com.zenrezo.asman.ui.fragment.PrescribedDrugFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Drugs for the maternity ward, offline (saves are local; the screen then reads the local
 * database): a prescription entered in the group dialog is stored and listed, an administration
 * entered in the chart is stored and shown, and the same prescription twice is refused. Held and
 * stopped drugs, once uploaded, are listed again with their state online and offline.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugsTest {

  private static LocalServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LocalServer.start();
    // a spinner's selection reaches its listener as on a device: with the selected item's view
    System.setProperty("robolectric.useRealSpinnerSelection", "true");
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void prescriptionAndAdministrationAreStored() throws Exception {
    Case aCase = caseOffline("IPD-D1");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, 0, "10 IU");

    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    PrescribedDrug stored = prescribed(aCase).get(0);
    assertEquals("M", stored.getDrug_of());
    assertEquals("10 IU", stored.getDose());
    assertEquals("Dr Rao", stored.getPrescribed_by());
    assertEquals(DataProvider.getInstance().getNidFromCode("UTEROTONICS_1"), stored.getDrug_value().intValue());
    RecyclerView rows = drugs.findViewById(R.id.rvPrescribedDrug);
    assertEquals(2, rows.getAdapter().getItemCount());

    // the chart's row of the drug (once a day: one slot); its "administered by" cell opens the entry
    TextView by = give(drugs, "Nurse Kala");
    assertTrue(Host.waitFor(() -> administered(stored).size() == 1, 10));
    assertEquals("Nurse Kala", administered(stored).get(0).getAdministered_by1());
    assertEquals("Nurse Kala", by.getText().toString());
  }

  /**
   * Two drugs prescribed, a dose of the first given, the first held and the second stopped, then
   * uploaded: the chart reopened online and then offline lists both under its header row with
   * their state, and the day's chart shows the dose.
   */
  @Test
  public void reopenedChartListsHeldAndStoppedDrugsAndTheDose() throws Exception {
    Case aCase = caseOffline("IPD-D3");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, 0, "10 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    prescribe(drugs, 1, "0.2 mg");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 2, 10));
    give(drugs, "Nurse Kala");
    assertTrue(Host.waitFor(() -> administered(prescribed(aCase).get(0)).size() == 1, 10));
    RecyclerView rows = drugs.findViewById(R.id.rvPrescribedDrug);
    action(rows, 1, "Hold").performClick();
    action(rows, 2, "Stop").performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> "HOLD".equals(prescribed(aCase).get(0).getAction()) && "STOP".equals(prescribed(aCase).get(1).getAction()), 10));

    shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // the upload's first round registers the case, its next one sends the drugs under its code
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> !TextUtils.isEmpty(master(aCase).getAsman_code()), 10));
    aCase.setAsman_code(master(aCase).getAsman_code());
    String presCode = prescribed(aCase).get(0).getPres_code();
    assertTrue(Host.waitForUpload(() -> DataProvider.getInstance().getTableRecordCounts("case_prescribed_drugs", "is_sync=0 AND parent_id=" + aCase.getParent_id()) == 0
        && DataProvider.getInstance().getTableRecordCounts("case_administration_drugs", "is_sync=0 AND pres_code='" + presCode + "'") == 0, 20));
    listsBoth(open(aCase));
    CareCase.offline();
    listsBoth(open(aCase));
  }

  /** Oxytocin held and Misoprostol stopped under the header row; the chart's first row holds today's dose. */
  private static void listsBoth(DrugsForMaternityWardActivity drugs) throws Exception {
    RecyclerView rows = drugs.findViewById(R.id.rvPrescribedDrug);
    assertEquals(3, rows.getAdapter().getItemCount());
    assertEquals("Oxytocin", row(rows, 1).<TextView>findViewById(R.id.tvDrug).getText().toString());
    assertTrue(action(rows, 1, "Hold").isChecked());
    assertEquals("Misoprostol", row(rows, 2).<TextView>findViewById(R.id.tvDrug).getText().toString());
    assertTrue(action(rows, 2, "Stop").isChecked());
    drugs.<ViewPager>findViewById(R.id.vpDrugsOfMaternityWard).setCurrentItem(1);
    Host.settle(300);
    assertEquals("Nurse Kala", cell(drugs.findViewById(R.id.tblLayout), 1, 4).getText().toString());
    // the day before had no dose
    drugs.findViewById(R.id.btnBack).performClick();
    assertTrue(Host.waitFor(() -> cell(drugs.findViewById(R.id.tblLayout), 1, 4).getText().length() == 0, 10));
  }

  /** Gives the first drug's dose in the chart: its "administered by" cell opens the entry. */
  private static TextView give(DrugsForMaternityWardActivity drugs, String by) throws Exception {
    drugs.<ViewPager>findViewById(R.id.vpDrugsOfMaternityWard).setCurrentItem(1);
    Host.settle(300);
    TextView cell = cell(drugs.findViewById(R.id.tblLayout), 1, 4);
    assertNotNull(cell);
    cell.performClick();
    Dialog input = ShadowDialog.getLatestDialog();
    ((EditText) input.findViewById(R.id.edtAdminBy)).setText(by);
    input.findViewById(R.id.btnOk).performClick();
    return cell;
  }

  /** The drawn row of the prescribed-drug list at the position. */
  private static View row(RecyclerView rows, int position) {
    rows.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 2000, 2000);
    return rows.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The row's action check box with the text. */
  private static CheckBox action(RecyclerView rows, int position, String text) {
    LinearLayout boxes = row(rows, position).findViewById(R.id.linearLayoutCheckBox);
    for (int i = 0; i < boxes.getChildCount(); i++) {
      if (((CheckBox) boxes.getChildAt(i)).getText().toString().equals(text)) return (CheckBox) boxes.getChildAt(i);
    }
    throw new AssertionError(text);
  }

  @Test
  public void samePrescriptionTwiceIsRefused() throws Exception {
    Case aCase = caseOffline("IPD-D2");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, 0, "5 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    prescribe(drugs, 0, "5 IU");
    Host.settle(500);
    assertEquals(1, prescribed(aCase).size());
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
  }

  /** The drug name spinner reporting a selection without its row's view leaves no drug chosen: nothing is stored. */
  @Test
  public void drugNameSelectedWithoutItsViewStoresNothing() throws Exception {
    Case aCase = caseOffline("IPD-D7");
    prescribe(open(aCase), -1, "10 IU");
    Host.settle(500);
    assertTrue(prescribed(aCase).isEmpty());
  }

  /** A duplicate for the mother skips only her item: the baby's new one is still stored. */
  @Test
  public void duplicateForTheMotherStillStoresTheBabysItem() throws Exception {
    Case aCase = caseOffline("IPD-D4");
    DrugsForMaternityWardActivity drugs = open(aCase);
    prescribe(drugs, 0, "5 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
    prescribe(drugs, 0, "5 IU", "1 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 2, 10));
    assertEquals("B1", prescribed(aCase).get(1).getDrug_of());
  }

  /** The screen recreated (rotated) while the prescription dialog is open closes it and still prescribes. */
  @Test
  public void screenRecreatedWithThePrescriptionDialogOpenClosesIt() throws Exception {
    Case aCase = caseOffline("IPD-D5");
    ActivityController<DrugsForMaternityWardActivity> screen = screen(aCase);
    screen.get().findViewById(R.id.fabAddPrescription).performClick();
    Host.settle(300);
    screen.recreate();
    Host.settle(500);
    PrescribedDrugFragment list = (PrescribedDrugFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
    assertNull(list.getChildFragmentManager().findFragmentByTag("mother"));
    prescribe(screen.get(), 0, "10 IU");
    assertTrue(Host.waitFor(() -> prescribed(aCase).size() == 1, 10));
  }

  /** A drug page sent to the background and back reports each later edit once. */
  @Test
  public void pageBackFromTheBackgroundReportsAnEditOnce() throws Exception {
    Case aCase = caseOffline("IPD-D6");
    ActivityController<DrugsForMaternityWardActivity> screen = screen(aCase);
    PrescribedDrugFragment list = (PrescribedDrugFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
    screen.get().findViewById(R.id.fabAddPrescription).performClick();
    Host.settle(300);
    PrescribedDrugEntryGroupDialog group = (PrescribedDrugEntryGroupDialog) list.getChildFragmentManager().findFragmentByTag("mother");
    DrugAdministrationEntryDialog page = (DrugAdministrationEntryDialog) group.getChildFragmentManager().getFragments().get(0);
    AtomicInteger reports = new AtomicInteger();
    page.setTag("M", aCase.getAsman_code(), new DrugPrescriptionChangeListener() {
      @Override
      public <T> void onDataChange(String index, T data) {
        reports.incrementAndGet();
      }

      @Override
      public void onSubmit(PrescribedDrug m, PrescribedDrug b1, PrescribedDrug b2, PrescribedDrug b3, PrescribedDrug b4) {
      }

      @Override
      public void onCancel() {
      }
    });
    screen.pause().stop();
    screen.restart().start().resume();
    Host.settle(800);
    reports.set(0);
    ((EditText) page.getView().findViewById(R.id.etDose)).setText("7 IU");
    Host.settle(800);
    assertEquals(1, reports.get());
  }

  /** Online with the server out of reach, the drug screen says that its list did not load. */
  @Test
  public void failedLoadIsShown() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    Case aCase = CareCase.serverCase("Asha", "IPD-D5");
    int port = server.server.port();
    server.close();
    try {
      Bundle bundle = new Bundle();
      bundle.putString(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
      bundle.putInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), aCase.getParent_id());
      Robolectric.buildActivity(DrugsForMaternityWardActivity.class,
          new Intent(App.getContext(), DrugsForMaternityWardActivity.class).putExtra("extra", bundle)).setup();
      assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10));
    } finally {
      server = LocalServer.start(port);
    }
  }

  /** A new case of the signed-in app, with the network gone. */
  private static Case caseOffline(String ipd) throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    Case aCase = CareCase.newCase("Asha", ipd);
    CareCase.offline();
    return aCase;
  }

  /** The drug screen as the case lifecycle's menu opens it, showing today's drugs. */
  private static DrugsForMaternityWardActivity open(Case aCase) throws Exception {
    return screen(aCase).get();
  }

  /** The same, with the controller that takes it through its lifecycle. */
  private static ActivityController<DrugsForMaternityWardActivity> screen(Case aCase) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putString(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
    bundle.putInt(CaseSheets_DB.CaseSheetsFields.PARENT_ID.name(), aCase.getParent_id());
    bundle.putInt(BasicCaseSheetRecords.BABIES.name(), 1);
    Intent intent = new Intent(App.getContext(), DrugsForMaternityWardActivity.class).putExtra("extra", bundle);
    ActivityController<DrugsForMaternityWardActivity> screen = Robolectric.buildActivity(DrugsForMaternityWardActivity.class, intent).setup();
    assertTrue(Host.waitFor(() -> !screen.get().motherData.isEmpty(), 10));
    return screen;
  }

  /**
   * Prescribes the uterotonic at the index (0 Oxytocin, 1 Misoprostol; -1 the drug name spinner
   * reports its selection without a view), once a day, intravenous, now: the mother the first
   * dose, baby 1 the next.
   */
  private static void prescribe(DrugsForMaternityWardActivity drugs, int drug, String... doses) throws Exception {
    PrescribedDrugFragment list = (PrescribedDrugFragment) drugs.getSupportFragmentManager().getFragments().get(0);
    drugs.findViewById(R.id.fabAddPrescription).performClick();
    Host.settle(300);
    PrescribedDrugEntryGroupDialog group = (PrescribedDrugEntryGroupDialog) list.getChildFragmentManager().findFragmentByTag("mother");
    FragmentManager pages = group.getChildFragmentManager();
    for (int i = 0; i < doses.length; i++) {
      View page = pages.getFragments().get(i).getView();
      page.findViewById(R.id.etPrescriptionDate).performClick();
      pick(pages, "Date Picker Dialog");
      page.findViewById(R.id.etPrescriptionTime).performClick();
      pick(pages, "time");
      ((RadioGroup) page.findViewById(R.id.rgDosage)).check(DataProvider.getInstance().getNidFromCode("ANBT_INTT_OD"));
      ((RadioGroup) page.findViewById(R.id.rgRoute)).check(DataProvider.getInstance().getNidFromCode("ROUTE_2"));
      ((EditText) page.findViewById(R.id.etPrescribedBy)).setText("Dr Rao");
      ((EditText) page.findViewById(R.id.etDose)).setText(doses[i]);
      Spinner name = page.findViewById(R.id.spnDrugName);
      if (drug < 0) name.getOnItemSelectedListener().onItemSelected(name, null, 0, 0);
      else name.setSelection(drug);
      Host.settle(800);
    }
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

  private static CaseSheetsMaster master(Case aCase) {
    return DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1, "id=" + aCase.getParent_id(), null).get(0);
  }

  private static List<AdministrationDrugs> administered(PrescribedDrug drug) {
    return DataProvider.getInstance().getTableRecords(new AdministrationDrugs(), AdministrationDrugs.class, -1,
        "pres_code='" + drug.getPres_code() + "'", null);
  }
}
