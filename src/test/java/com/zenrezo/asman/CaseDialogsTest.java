/*
 * Robolectric tests that open a dialog on a case's lifecycle screen, fill its widgets, press its
 * button and then check what was stored. One LocalServer serves the whole class. Each test first
 * gets a CaseLifecycleActivity in one of two ways: lifecycle gives a local case, signs in only
 * once per class and takes the network away; onServer signs in again, starts the upload service
 * and makes the case on the server. Stored values are polled with Host.waitFor and read with
 * fields (all field_code=field_value pairs of the matching rows) or column (one column of the
 * first row). The online tests wait until csf_case_field_monitorings holds no rows for the case
 * before they open a second dialog, so the values it shows come from the server. The only state
 * shared between tests is the server and the signedIn flag.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.dialog.BloodTransfusionDialog;
import com.zenrezo.asman.ui.dialog.IronScuroseDialog;
import com.zenrezo.asman.ui.dialog.MaternalDeathEntryDialog;
import com.zenrezo.asman.ui.dialog.NeonatalDeathEntryDialog;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dialogs of a case's lifecycle screen: each stores what is entered in the case's local tables
 * (blood transfusion and iron sucrose online, read back from the server when opened again), and
 * LAMA/DAMA takes the case out of the ward (discharged).
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDialogsTest {

  /**
   * Started once in startServer before any test and closed in stopServer after the last one; every
   * test's app is pointed at it.
   */
  private static LocalServer server;
  /**
   * True once any test has signed in. lifecycle skips the splash flow when it is set; onServer
   * always signs in again and then sets it.
   */
  private static boolean signedIn;

  @BeforeClass
  public static void startServer() throws Exception {
    server = LocalServer.start();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void ironSucroseDoseIsStored() throws Exception {
    // The online path is used because the second half of the test reads both doses back from the
    // server.
    CaseLifecycleActivity life = onServer("IPD-IS");
    IronScuroseDialog iron = new IronScuroseDialog(life.getCase());
    iron.show(life.getSupportFragmentManager().beginTransaction(), "Iron Sucrose");
    Host.settle(500);
    dose(iron, 1, "100 mg");

    // Only the row of the first dose (sr_no=1) is matched. The text is pasted into the SQL of
    // fields and column as it stands.
    String where = "case_id=" + life.getCase().getParent_id() + " AND sr_no=1";
    // Storing happens off the test thread, so this polls for up to 10 seconds. fields ends every
    // pair with ';', so contains matches one pair, e.g. "IS_DOSE_INJ=100 mg;".
    assertTrue(Host.waitFor(() -> fields("case_field_monitorings", where).contains("IS_DOSE_INJ=100 mg"), 10));
    assertTrue(fields("case_field_monitorings", where).contains("IS_METHOD=INJ"));
    // The same pair must also be in csf_case_field_monitorings, the table the upload test below
    // waits to see emptied.
    assertTrue(fields("csf_case_field_monitorings", where).contains("IS_DOSE_INJ=100 mg"));
    assertEquals("100 mg", dosage(iron, 1));

    // a second dose; both, uploaded, are listed when the dialog is opened again (read from the server)
    dose(iron, 2, "200 mg");
    // Dose 2 goes into the second column. Its cell is polled instead of read at once, since the
    // table refreshes only after the entry is stored.
    assertTrue(Host.waitFor(() -> "200 mg".equals(dosage(iron, 2)), 10));
    iron.dismiss();
    // No rows left in csf_case_field_monitorings for the case is taken as both doses having been
    // uploaded. Only then is the dialog opened again.
    assertTrue(Host.waitForUpload(() -> DataProvider.getInstance().getTableRecordCounts("csf_case_field_monitorings", "case_id=" + life.getCase().getParent_id()) == 0, 20));
    // A new dialog, not the old one reopened, so its cells hold only what it loads when it is
    // shown.
    IronScuroseDialog again = new IronScuroseDialog(life.getCase());
    again.show(life.getSupportFragmentManager().beginTransaction(), "Iron Sucrose");
    Host.settle(500);
    assertTrue(Host.waitFor(() -> "200 mg".equals(dosage(again, 2)), 10));
    assertEquals("100 mg", dosage(again, 1));
  }

  /** Enters dose n (today, the first stage, by injection) in the iron sucrose table and presses OK. */
  private static void dose(IronScuroseDialog iron, int n, String dosage) throws Exception {
    // llDataMother holds one ListView per dose, so n is 1-based: n=1 takes child 0 and n=2 takes
    // child 1.
    ListView column = (ListView) ((LinearLayout) iron.getDialog().findViewById(R.id.llDataMother)).getChildAt(n - 1);
    // Clicking the item at position 1 of the column opens the entry dialog, which the next line
    // picks up as the latest dialog.
    column.performItemClick(column.getChildAt(1), 1, 1);
    Dialog entry = ShadowDialog.getLatestDialog();
    entry.findViewById(R.id.edtDateOfDose).performClick();
    // The entry's date picker is added to the iron dialog's child fragment manager under the tag
    // "DatePicker". pick sets it to today.
    pick(iron.getChildFragmentManager(), "DatePicker");
    ((Spinner) entry.findViewById(R.id.spnCaseStage)).setSelection(1);
    RadioGroup method = entry.findViewById(R.id.rgMethodOfDose);
    // The first radio button is the injection method, which the first test checks as
    // IS_METHOD=INJ.
    method.check(method.getChildAt(0).getId());
    ((EditText) entry.findViewById(R.id.edtDosageForDoseForInj)).setText(dosage);
    // Lets queued main-looper work from the text change run before OK reads the fields.
    Host.settle(200);
    entry.findViewById(R.id.btnOk).performClick();
  }

  /** The dosage cell of dose n of the iron sucrose table. */
  private static String dosage(IronScuroseDialog iron, int n) {
    ListView column = (ListView) ((LinearLayout) iron.getDialog().findViewById(R.id.llDataMother)).getChildAt(n - 1);
    // Item 4 of the column's adapter is the dosage cell. String.valueOf turns a null content into
    // "null", so the polls in the test keep waiting instead of throwing.
    return String.valueOf(((com.zenrezo.asman.object.Data) column.getAdapter().getItem(4)).getContent());
  }

  @Test
  public void bloodTransfusionIsStored() throws Exception {
    CaseLifecycleActivity life = onServer("IPD-BT");
    transfuse(life, life.getCase());
    // Radio button and checkbox ids in this dialog are the nids of master codes, so the nid looked
    // up from a code is also the id used to check or find the view.
    int yes = DataProvider.getInstance().getNidFromCode("TRANSFUSION_1");
    int whole = DataProvider.getInstance().getNidFromCode("WHOLE_BLOOD");

    String where = "case_id=" + life.getCase().getParent_id();
    assertTrue(Host.waitFor(() -> fields("case_field_monitorings", where).contains("BLTNF_YESNO=" + yes), 10));
    String stored = fields("case_field_monitorings", where);
    // The type value is stored with a leading comma, i.e. "BLTNF_TYPE=," followed by the
    // whole-blood nid. The stored text is the message if it fails.
    assertTrue(stored, stored.contains("BLTNF_TYPE=," + whole));
    assertTrue(stored, stored.contains("BLTNF_WHUNIT=" + DataProvider.getInstance().getNidFromCode("BLOOD_UNITS_1")));

    // uploaded, the answers are shown when the dialog is opened again (read from the server)
    assertTrue(Host.waitForUpload(() -> DataProvider.getInstance().getTableRecordCounts("csf_case_field_monitorings", where) == 0, 20));
    // A second dialog on the same case. Its widgets are filled from what the server returns, after
    // the upload wait above.
    BloodTransfusionDialog again = new BloodTransfusionDialog(App.getContext(), life.getCase());
    again.show(life.getSupportFragmentManager().beginTransaction(), "Blood Transfusion");
    Host.settle(500);
    View shown = again.getDialog().getWindow().getDecorView();
    assertTrue(Host.waitFor(() -> ((RadioGroup) shown.findViewById(R.id.rgBloodTransfusion)).getCheckedRadioButtonId() == yes, 10));
    assertTrue(((CheckBox) shown.findViewById(whole)).isChecked());
    // Position 1 is the units entry that transfuse selected.
    assertEquals(1, ((Spinner) shown.findViewById(R.id.spnBTUnitsWholeBlood)).getSelectedItemPosition());
  }

  /** Answers the case's blood transfusion dialog over the screen: Yes, whole blood, the first units; then Set. */
  static void transfuse(FragmentActivity screen, Case aCase) throws Exception {
    BloodTransfusionDialog blood = new BloodTransfusionDialog(App.getContext(), aCase);
    blood.show(screen.getSupportFragmentManager().beginTransaction(), "Blood Transfusion");
    Host.settle(500);
    // Views are looked up on the window's decor view, since the dialog's content is not part of
    // the activity's view tree.
    View root = blood.getDialog().getWindow().getDecorView();
    ((RadioGroup) root.findViewById(R.id.rgBloodTransfusion)).check(DataProvider.getInstance().getNidFromCode("TRANSFUSION_1"));
    // The long settle lets the work queued by checking Yes run before the whole-blood box, found
    // by its nid, is clicked.
    Host.settle(1500);
    root.findViewById(DataProvider.getInstance().getNidFromCode("WHOLE_BLOOD")).performClick();
    ((Spinner) root.findViewById(R.id.spnBTUnitsWholeBlood)).setSelection(1);
    Host.settle(200);
    root.findViewById(R.id.btnSet).performClick();
  }

  @Test
  public void lamaDischargesTheCase() throws Exception {
    // The offline path, so the discharge is checked only in the local case_sheets row.
    CaseLifecycleActivity life = lifecycle("IPD-LAMA");
    life.findViewById(R.id.btnLDA).performClick();
    Host.settle(500);
    // btnLDA shows the LAMA/DAMA dialog on the activity's fragment manager; it is found by its
    // tag.
    DialogFragment lama = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("LAMA DAMA");
    View root = lama.getDialog().getWindow().getDecorView();
    int type = DataProvider.getInstance().getNidFromCode("LAMA");
    ((RadioGroup) root.findViewById(R.id.rgLMA)).check(type);
    root.findViewById(R.id.edtOnSetDate).performClick();
    // These pickers are on the activity's fragment manager under their own tags, unlike the
    // "DatePicker" tag the other dialogs use.
    pick(life.getSupportFragmentManager(), "Date Picker Dialog");
    root.findViewById(R.id.edtOnSetTime).performClick();
    pick(life.getSupportFragmentManager(), "Time Picker Dialog");
    root.findViewById(R.id.btnYes).performClick();
    Host.settle(300);
    // btnYes raises a confirmation alert; the stored change follows its positive button.
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    String where = "parent_id=" + life.getCase().getParent_id();
    // the stage and the discharge type are written one after the other
    assertTrue(Host.waitFor(() -> "DISCHARGED".equals(column("case_sheets", "case_stage", where))
        && !column("case_sheets", "discharge_type", where).isEmpty(), 10));
    assertEquals(String.valueOf(type), column("case_sheets", "discharge_type", where));
    // Besides the table, the in-memory case of the screen must now carry the new stage.
    assertEquals("DISCHARGED", life.getCase().getCase_stage());
  }

  @Test
  public void lamaSendsTheEnteredTimeOfLeaving() throws Exception {
    // Online, so the entered leaving time can be read back from the server.
    CaseLifecycleActivity life = onServer("IPD-LAMA2");
    Case aCase = life.getCase();
    life.findViewById(R.id.btnLDA).performClick();
    Host.settle(500);
    DialogFragment lama = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("LAMA DAMA");
    View root = lama.getDialog().getWindow().getDecorView();
    ((RadioGroup) root.findViewById(R.id.rgLMA)).check(DataProvider.getInstance().getNidFromCode("LAMA"));
    root.findViewById(R.id.edtOnSetDate).performClick();
    Host.settle(200);
    DialogFragment picker = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("Date Picker Dialog");
    // Using a date other than today shows that the date entered in the picker, not the current
    // date, is what reaches the server.
    DateTime yesterday = DateTime.now().minusDays(1);
    ((DatePicker) picker.getDialog().findViewById(R.id.dpBirthDate))
        .updateDate(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
    picker.getDialog().findViewById(R.id.btnSet).performClick();
    Host.settle(200);
    root.findViewById(R.id.edtOnSetTime).performClick();
    pick(life.getSupportFragmentManager(), "Time Picker Dialog");
    root.findViewById(R.id.btnYes).performClick();
    Host.settle(300);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    String day = DateTimeFormat.forPattern("yyyy-MM-dd").print(yesterday);
    // onServer returns null until the field arrives, and String.valueOf makes that "null", which
    // fails startsWith, so the poll keeps waiting.
    assertTrue(Host.waitFor(() -> String.valueOf(onServer(aCase, "discharge_time")).startsWith(day), 10));
    assertEquals("DISCHARGED", onServer(aCase, "case_stage"));
  }

  /**
   * Reads one field of the case from the server by its asman code. The data is read as a map keyed
   * by the field name, and null comes back when there is no data or no such key.
   */
  private static String onServer(Case aCase, String field) {
    Object data = ApiEngine.getInstance().getApiService()
        .getSingleFieldValueFromCase(App.getCredentials().getUserToken(), aCase.getAsman_code(), field).toBlocking().first().getData();
    Object value = data == null ? null : ((java.util.Map<?, ?>) data).get(field);
    return value == null ? null : String.valueOf(value);
  }

  @Test
  public void maternalDeathIsStored() throws Exception {
    CaseLifecycleActivity life = lifecycle("IPD-MD");
    new MaternalDeathEntryDialog(life.getCase()).show(life.getSupportFragmentManager().beginTransaction(), "Maternal Death");
    Host.settle(500);
    DialogFragment death = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("Maternal Death");
    View root = death.getDialog().getWindow().getDecorView();
    root.findViewById(R.id.etDateOfMaternalDeath).performClick();
    pick(life.getSupportFragmentManager(), "DatePicker");
    root.findViewById(R.id.etTimeOfMaternalDeath).performClick();
    // The time field's picker is also added under "DatePicker". It has no date view, so pick only
    // presses Set.
    pick(life.getSupportFragmentManager(), "DatePicker");
    ((Spinner) root.findViewById(R.id.spnPlaceOfMaternalDeath)).setSelection(1, false);
    int cause = DataProvider.getInstance().getNidFromCode("CAUSE_MDEATH_1");
    // The cause checkbox's id is the cause's nid, which is why it can be found and later matched
    // in causes_of_mdeath.
    root.findViewById(cause).performClick();
    Host.settle(1500);
    String where = "parent_id=" + life.getCase().getParent_id();
    // A typed time that is not "hh:mm a" is asked for again, and nothing is saved.
    EditText time = root.findViewById(R.id.etTimeOfMaternalDeath);
    // The picked text is kept so it can be put back after the rejected try.
    String picked = time.getText().toString();
    // The value before the bad input, possibly null, which must be unchanged after OK.
    String before = column("case_sheets", "time_mdeath", where);
    time.setText("7 pm");
    root.findViewById(R.id.btnOk).performClick();
    Host.settle(300);
    // Still showing means the dialog asked for the time again instead of closing.
    assertTrue(death.getDialog().isShowing());
    assertEquals(before, column("case_sheets", "time_mdeath", where));
    time.setText(picked);
    root.findViewById(R.id.btnOk).performClick();

    assertTrue(Host.waitFor(() -> "1".equals(column("case_sheets", "maternal_death", where)), 10));
    assertTrue(column("case_sheets", "causes_of_mdeath", where).contains(String.valueOf(cause)));
    assertTrue(Integer.parseInt(column("case_sheets", "place_of_mdeath", where)) > 0);
    // The stored time begins with today's date in yyyy-MM-dd, the date pick set.
    assertTrue(column("case_sheets", "time_mdeath", where).startsWith(DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime.now())));
  }

  @Test
  public void neonatalDeathAsksAgainForATypedTimeItCannotRead() throws Exception {
    CaseLifecycleActivity life = lifecycle("IPD-ND");
    new NeonatalDeathEntryDialog(life.getCase(), 1).show(life.getSupportFragmentManager().beginTransaction(), "Neonatal Death");
    Host.settle(500);
    DialogFragment death = (DialogFragment) life.getSupportFragmentManager().findFragmentByTag("Neonatal Death");
    View root = death.getDialog().getWindow().getDecorView();
    root.findViewById(R.id.edtDateOfNDeath).performClick();
    pick(life.getSupportFragmentManager(), "DatePicker");
    ((EditText) root.findViewById(R.id.edtTimeOfNDeath)).setText("7 pm");
    Host.settle(1500);
    root.findViewById(R.id.btnOk).performClick();
    Host.settle(300);
    assertTrue(death.getDialog().isShowing());
    // After the rejected OK, the case's delivery note still has no first neonatal death time.
    assertEquals(null, life.getCase().getCase_delivery_note().getTime_ndeath1());

    root.findViewById(R.id.edtTimeOfNDeath).performClick();
    pick(life.getSupportFragmentManager(), "DatePicker");
    root.findViewById(R.id.btnOk).performClick();
    // Checked right after OK without polling: by then the in-memory case must already have the
    // time.
    assertTrue(life.getCase().getCase_delivery_note().getTime_ndeath1().startsWith(DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime.now())));
  }

  /** The lifecycle screen of a new case of the signed-in app, with the network gone. */
  private static CaseLifecycleActivity lifecycle(String ipd) throws Exception {
    // Only the first caller in the class signs in; later calls reuse that session, whichever path
    // set signedIn.
    if (!signedIn) {
      server.pointAppAt();
      CareCase.signIn();
      signedIn = true;
    }
    CareCase.newCase("Kamla", ipd);
    // The network goes only after the case is made, so the screen opens and stores offline.
    CareCase.offline();
    CaseLifecycleActivity life = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    Host.settle(500);
    return life;
  }

  /** The lifecycle screen of a case made on the server, online, with the server's token of this (new) app and its upload service. */
  private static CaseLifecycleActivity onServer(String ipd) throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    signedIn = true;
    // Starts the upload service (flags 0, start id 1) so stored rows can leave the csf_ table.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    // The server's copy of the new case becomes the current case the lifecycle screen opens.
    App.setCaseData(CareCase.serverCase("Lata", ipd));
    CaseLifecycleActivity life = Robolectric.buildActivity(CaseLifecycleActivity.class).setup().get();
    Host.settle(1000);
    return life;
  }

  /** Presses Set on the picker dialog shown under the tag; a date picker is set to today. */
  private static void pick(FragmentManager fm, String tag) throws Exception {
    // The picker fragment is added asynchronously, so the looper is settled before it is looked
    // up. If no fragment has the tag, the cast result is null and getDialog throws.
    Host.settle(200);
    Dialog picker = ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
    DatePicker date = picker.findViewById(R.id.dpBirthDate);
    DateTime today = DateTime.now();
    // Only date pickers have dpBirthDate; for time pickers this is skipped and only Set is
    // pressed.
    if (date != null) date.updateDate(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
    picker.findViewById(R.id.btnSet).performClick();
    Host.settle(200);
  }

  /** The rows' field_code=field_value pairs. */
  private static String fields(String table, String where) {
    try {
      JSONArray rows = DataProvider.getInstance().getDataFromQuery("SELECT field_code, field_value FROM " + table + " WHERE " + where);
      StringBuilder out = new StringBuilder();
      for (int i = 0; i < rows.length(); i++) {
        // optString gives "" for a missing column, so a row still adds "=;" instead of failing.
        out.append(rows.getJSONObject(i).optString("field_code")).append('=').append(rows.getJSONObject(i).optString("field_value")).append(';');
      }
      return out.toString();
    } catch (Exception e) {
      // Checked exceptions are wrapped so the Host.waitFor lambdas can call this directly.
      throw new IllegalStateException(e);
    }
  }

  private static String column(String table, String column, String where) {
    try {
      JSONArray rows = DataProvider.getInstance().getDataFromQuery("SELECT " + column + " FROM " + table + " WHERE " + where);
      // Null when no row matches; otherwise only the first row's value, "" if the column is
      // absent.
      return rows.length() == 0 ? null : rows.getJSONObject(0).optString(column);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
