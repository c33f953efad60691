package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.DischargeInformation;
import com.zenrezo.asman.mvp.cm_discharge.DischargeCasesModel;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.fragment.DischargeFragment;
import com.zenrezo.asman.ui.fragment.TabFragmentPNC;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Discharge of a delivered case, which moves to postnatal care two hours after its birth: the
 * discharge note, saved with the discharging doctor, discharges the case on the device and, once
 * uploaded, on the server; print gives the discharge slip, and offline the case management list
 * of discharged cases shows the case.
 */
@RunWith(RobolectricTestRunner.class)
public class DischargeTest {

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
  public void savedNoteDischargesTheCase() throws Exception {
    DeliveryNoteTest.home(server);
    // Delivered long ago with its note finished, the case is in postnatal care by the server's rule.
    String code = PostDeliveryTest.deliveredCase(server, 1, "POST_DELIVERY");
    // Filled in part (Hb, 3 blood units, free food for 5 days), left and uploaded, the note is
    // there again when the case is opened from the PNC list's discharge button.
    DataProvider data = DataProvider.getInstance();
    CaseLifecycleActivity left = PostDeliveryTest.open(code, 5);
    View form = DeliveryNoteTest.visible(left, DischargeFragment.class).getView();
    ((EditText) form.findViewById(R.id.edtHemoglobin)).setText("10.5");
    ((RadioGroup) form.findViewById(R.id.rgBloodTransfusion)).check(data.getNidFromCode("TRANSFUSION_1"));
    ((RadioGroup) form.findViewById(R.id.rgfoodGiven)).check(data.getNidFromCode("FOOD_SERVICE_1"));
    Host.settle(1500);
    Spinner units = form.findViewById(R.id.spnBloodTransfusionUnits);
    units.setSelection(DeliveryNoteTest.position(units, data.getNidFromCode("BLOOD_UNITS_3")));
    Spinner days = form.findViewById(R.id.spnfoodhowManyDays);
    days.setSelection(DeliveryNoteTest.position(days, data.getNidFromCode("FOOD_SERVICE_DAYS_5")));
    Host.settle(500);
    left.onBackPressed();
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitForUpload(() -> data.getTableRecordCounts("csf_discharge", "asman_code='" + code + "'") == 0, 15));
    FragmentActivity screen = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
    RecyclerView pnc = CaseManagementTest.fragment(screen, TabFragmentPNC.class).getView().findViewById(R.id.rvViewPostpartum);
    assertTrue(Host.waitFor(() -> CaseManagementTest.shown(pnc, "Meena Bai"), 20));
    CaseManagementTest.row(pnc, "Meena Bai").findViewById(R.id.imgButtonDischarge).performClick();
    CaseLifecycleActivity life = Robolectric.buildActivity(CaseLifecycleActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    assertTrue(Host.waitFor(() -> life.getCase() != null && code.equals(life.getCase().getAsman_code()), 10));
    Host.settle(1500);
    DischargeFragment tab = DeliveryNoteTest.visible(life, DischargeFragment.class);
    form = tab.getView();
    units = form.findViewById(R.id.spnBloodTransfusionUnits);
    days = form.findViewById(R.id.spnfoodhowManyDays);
    assertEquals(Arrays.asList(10.5f, DeliveryNoteTest.position(units, data.getNidFromCode("BLOOD_UNITS_3")), data.getNidFromCode("FOOD_SERVICE_1"),
        DeliveryNoteTest.position(days, data.getNidFromCode("FOOD_SERVICE_DAYS_5"))), Arrays.asList(life.getCase().getCase_discharge_note().getPd_hemoglobin(), units.getSelectedItemPosition(),
        form.<RadioGroup>findViewById(R.id.rgfoodGiven).getCheckedRadioButtonId(), days.getSelectedItemPosition()));

    // Without the discharging doctor the note is not saved.
    tab.getView().findViewById(R.id.btnSave).performClick();
    Host.settle(300);
    assertEquals(new Language().getText(R.string.please_enter_doc_name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertEquals("POSTPARTUM", life.getCase().getCase_stage());

    ((Spinner) tab.getView().findViewById(R.id.spnHealthWorkerName)).setSelection(1);
    Host.settle(500);
    tab.getView().findViewById(R.id.btnSave).performClick();
    Host.settle(500);
    AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
    saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Host.settle(1000);

    int parentId = life.getCase().getParent_id();
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_sheets",
        "parent_id=" + parentId + " AND case_stage='DISCHARGED'") == 1, 10));
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts("case_discharge_notes",
        "case_id=" + parentId + " AND discharge_time IS NOT NULL AND serv_id > 0"));

    // The background upload sends the case sheet and the discharge note.
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("csf_discharge", "asman_code='" + code + "'") == 0
        && DataProvider.getInstance().getTableRecordCounts("csf", "asman_code='" + code + "'") == 0, 15));
    JsonObject onServer = PostDeliveryTest.call(server, "GET", "cases/" + code, "application/json", null).getAsJsonObject("data");
    assertEquals("DISCHARGED", onServer.get("case_stage").getAsString());
    assertTrue(onServer.get("serv_id").getAsInt() > 0);

    // Print gives the discharge slip: the server's PDF, saved and handed to a viewer.
    while (shadowOf(life).getNextStartedActivityForResult() != null) {
      // the discharge checklist the rules opened after the save
    }
    tab.getView().findViewById(R.id.btnPrint).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(life).peekNextStartedActivityForResult() != null, 15));
    Intent chooser = shadowOf(life).getNextStartedActivityForResult().intent;
    Intent viewer = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals("content", viewer.getData().getScheme());
    byte[] pdf = life.getContentResolver().openInputStream(viewer.getData()).readNBytes(4);
    assertEquals("%PDF", new String(pdf, StandardCharsets.US_ASCII));

    // Offline, the case management list of discharged cases comes from the device and holds it.
    shadowOf((ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    List<DischargeInformation> listed = new ArrayList<>();
    new DischargeCasesModel().getCaseManagementData(AppConstants.CaseStage.DISCHARGED.name(), null, null, null, null, null, null,
        null, null, null, 1, null, null, null).subscribe(result -> listed.addAll(result.getData()));
    assertTrue(Host.waitFor(() -> !listed.isEmpty(), 10));
    assertEquals(1, listed.size());
    assertEquals(code, listed.get(0).getAsman_code());
  }

  @Test
  public void typedFollowUpDateThatIsNoDateIsKeptAsNoTime() throws Exception {
    DeliveryNoteTest.home(server);
    String code = PostDeliveryTest.deliveredCase(server, 1, "POST_DELIVERY");
    View form = DeliveryNoteTest.visible(PostDeliveryTest.open(code, 5), DischargeFragment.class).getView();
    // A follow-up date typed by hand as "5 March" is not a dd/MM/yyyy date and is kept as no time.
    ((EditText) form.findViewById(R.id.edtFollowUpDate)).setText("5 March");
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("csf_discharge",
        "asman_code='" + code + "' AND param_name='follow_up_time' AND param_value=''") == 1, 5));
  }

  @Test
  public void deliveryPpiucdAnswerCarriesToTheForm() throws Exception {
    DeliveryNoteTest.home(server);
    // Twins whose delivery note has no PPIUCD answer (the question is optional), opened on PNC;
    // the Discharge page is resumed again and again as the tabs are switched.
    CaseLifecycleActivity life = PostDeliveryTest.open(PostDeliveryTest.deliveredCase(server, 2, "POST_DELIVERY"), 4);
    TabLayout tabs = life.findViewById(R.id.tlLandingPage);
    for (int tab : new int[] {3, 4, 3, 4, 5}) {
      tabs.getTabAt(tab).select();
      Host.settle(500);
    }
    // The form shows no PPIUCD answer,
    DischargeFragment form = DeliveryNoteTest.visible(life, DischargeFragment.class);
    assertEquals(-1, form.getView().<RadioGroup>findViewById(R.id.rgPPIUCDInserted).getCheckedRadioButtonId());
    // nor is the text "null" kept as the PPIUCD time or worker.
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts("csf_discharge", "param_value='null'"));

    // A note that says PPIUCD inserted shows it checked.
    String code = PostDeliveryTest.deliveredCase(server, 1, "POST_DELIVERY");
    int inserted = DataProvider.getInstance().getNidFromCode("PPIUCD_1");
    PostDeliveryTest.call(server, "POST", "cases/" + code + "/delivery_notes", "application/json", "{\"ppiucd_inserted\":" + inserted + "}");
    form = DeliveryNoteTest.visible(PostDeliveryTest.open(code, 5), DischargeFragment.class);
    assertEquals(inserted, form.getView().<RadioGroup>findViewById(R.id.rgPPIUCDInserted).getCheckedRadioButtonId());
  }
}
