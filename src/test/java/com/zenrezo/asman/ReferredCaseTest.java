/*
 * Tests the referred cases screen (ReferredCaseActivity) and its two tabs against the server and
 * sign-in that ReferralSlipTest sets up, reusing that class's static helpers. The referred-in test
 * first posts a slip to the server as another institution would, then finds the mother's row,
 * views her slip and admits her. The referred-out test creates its slip through the normal slip
 * flow, then prints it from the list and cancels it. Rows are found with row, which forces a
 * layout so the RecyclerView has child views to search.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.api.ApiService;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CasesAdd;
import com.zenrezo.asman.object.ReferralSlip;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.ReferralSlipActivity;
import com.zenrezo.asman.ui.activity.ReferredCaseActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The referred cases screen: slips referred to this institution by another one are listed under
 * Referred in, can be viewed and can be added as cases here; slips this institution referred out are listed
 * under Referred out, printed from the server and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferredCaseTest {

  @Before
  public void signIn() throws Exception {
    ReferralSlipTest.signedIn();
  }

  @AfterClass
  public static void stop() {
    ReferralSlipTest.stopServer();
  }

  @Test
  public void slipFromAnotherInstitutionIsListedAndAddedAsCase() throws Exception {
    // Returns the case code that the other institution's case got on the server; the admit dialog
    // must show this code.
    String from = referredHereByCommunityHealthCentre("Radha Bai");

    ReferredCaseActivity screen = Robolectric.buildActivity(ReferredCaseActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.rvViewReferredIn);
    View row = row(list, "Radha Bai");

    row.findViewById(R.id.btnViewReferral).performClick();
    Activity view = Host.follow(screen);
    Host.settle(1500);
    assertTrue(view instanceof ReferralSlipActivity);
    assertTrue(((CheckBox) view.findViewById(R.id.cbMotherReferred)).isChecked());
    // Opened from this list, the slip is read only: the mother box is ticked from the posted slip
    // and the button bar is hidden.
    assertEquals(View.GONE, view.findViewById(R.id.llButtonView).getVisibility());
    // each referred baby's own "other reason" is shown
    assertEquals(View.VISIBLE, view.findViewById(R.id.cardViewReferBabyReasonOther4).getVisibility());
    assertEquals("Cleft lip", ((EditText) view.findViewById(R.id.edtReferBabyReasonOther4)).getText().toString());

    row.findViewById(R.id.btnAddReferral).performClick();
    Host.settle(500);
    // The admit dialog is a fragment tagged "dialog"; the IPD field's root view is used to reach
    // the dialog's other fields.
    EditText ipd = screen.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.edtIPDNumber);
    View dialog = (View) ipd.getRootView();
    assertEquals(from, ((EditText) dialog.findViewById(R.id.edtAsmanID)).getText().toString());
    ipd.setText("IPD-IN-1");
    ((EditText) dialog.findViewById(R.id.edtNameOfReferralFacility)).setText("Community Health Centre Ashta");
    RadioGroup hasSlip = dialog.findViewById(R.id.rgMotherHasReferralSlip);
    // Picks the group's first choice.
    hasSlip.check(hasSlip.getChildAt(0).getId());
    dialog.findViewById(R.id.btnAdd).performClick();

    // The case screen may be started from the activity or from the application context, so both
    // are checked, the activity first.
    assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null
        || shadowOf(App.getContext()).peekNextStartedActivity() != null, 20));
    Intent next = shadowOf(screen).peekNextStartedActivity() != null ? shadowOf(screen).peekNextStartedActivity()
        : shadowOf(App.getContext()).peekNextStartedActivity();
    assertEquals(CaseLifecycleActivity.class.getName(), next.getComponent().getClassName());
    JsonObject added = serverCase(next.getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name()));
    // The new case is kept on the server under this institution (1) and is linked back to the
    // referring case by that case's code.
    assertEquals(from, added.get("refer_asman_code").getAsString());
    assertEquals("1", added.get("institution_id").getAsString());
  }

  @Test
  public void slipReferredOutIsListedPrintedAndCancelled() throws Exception {
    Case aCase = ReferralSlipTest.admitCase("Gita Bai", "IPD-OUT-1");
    ReferralSlipActivity slip = ReferralSlipTest.openSlip(aCase);
    ReferralSlipTest.referMother(slip);
    slip.findViewById(R.id.btnReffer).performClick();
    ReferralSlipTest.waitForFinishDialog().findViewById(R.id.btnPrint).performClick();
    assertTrue(Host.waitFor(() -> ReferralSlipTest.chooser(slip) != null, 20));

    // Tab position 1 opens the screen on the Referred out tab.
    ReferredCaseActivity screen = Robolectric.buildActivity(ReferredCaseActivity.class,
        new Intent(App.getContext(), ReferredCaseActivity.class).putExtra("TabPosition", 1)).setup().get();
    RecyclerView list = screen.findViewById(R.id.rvViewReferredOut);
    View row = row(list, "Gita Bai");

    // getNextStartedActivity consumes each recorded start. Draining them all here keeps the
    // chooser from the slip's own print out of the wait below.
    while (shadowOf(screen).getNextStartedActivity() != null) {
      // the slip's own print above
    }
    row.findViewById(R.id.btnPrint).performClick();
    assertTrue(Host.waitFor(() -> {
      Intent next = shadowOf(screen).peekNextStartedActivity();
      return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
    }, 20));
    // Android 7 and later refuse a file Uri handed to another app: the viewer gets a content Uri it may read
    Intent view = shadowOf(screen).peekNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("content", view.getData().getScheme());
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

    row.findViewById(R.id.btnCancelReferral).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // After the confirmation, the row drops out of the list, and the slip and the case show the
    // cancel states locally.
    assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 0, 20));
    assertEquals("CAN", DataProvider.getInstance().getReferalData(aCase.getParent_id()).get(0).getRef_out_status());
    assertEquals("CANCELLED", ReferralSlipTest.localCase(aCase).getRefer_out_status());
  }

  // ---------------------------------------------------------------------------------------------

  /**
   * What the device of Community Health Centre Ashta (institution 2) sends when it refers a mother
   * to this institution and prints the slip; returns her case code there.
   */
  private static String referredHereByCommunityHealthCentre(String mother) {
    ApiService api = ApiEngine.getInstance().getApiService();
    String token = App.getCredentials().getUserToken();
    // Registers the case as institution "2", with that device's IPD number and device id. It then
    // posts a slip from 2 to 1 for the mother and baby 4 with status IP, followed by its finish
    // time; both posts need the code from the first call.
    APIResult<CasesAdd> added = api.getAsmanCode(token, mother, "CHC-77", "2", null, false, null, true, "CHC01-TAB",
        null, null, null, null, null).toBlocking().first();
    String code = added.getData().getAsman_code();
    ReferralSlip slip = new ReferralSlip();
    slip.setMother_name(mother);
    slip.setFrom_institution_id("2");
    slip.setTo_institution_id(1);
    slip.setIs_ref_mother(true);
    slip.setIs_ref_baby4(true);
    slip.setRef_reason_baby4_any_othr("Cleft lip");
    slip.setRef_out_status("IP");
    api.postReferralSlip(token, code, slip).toBlocking().first();
    api.postReferralSlipFinishTime(token, code, "2026-12-17 10:00:00").toBlocking().first();
    return code;
  }

  /** The row of the list that shows the mother's name, once the list is loaded and laid out. */
  private static View row(RecyclerView list, String mother) throws Exception {
    assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20));
    // Measuring and laying out at a fixed 1280 by 4000 px makes the RecyclerView bind child views;
    // only rows that fit in that height are searched.
    list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1280, 4000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // Matches on a substring of the name shown in tvPname; the first match wins.
      if (((TextView) row.findViewById(R.id.tvPname)).getText().toString().contains(mother)) return row;
    }
    throw new AssertionError(mother + " is not listed");
  }

  private static JsonObject serverCase(String asmanCode) {
    APIResult<Case> result = ApiEngine.getInstance().getApiService()
        .getSingleCaseData(App.getCredentials().getUserToken(), asmanCode).toBlocking().first();
    // Returns the server's case as JSON; Gson leaves out its null fields.
    return new com.google.gson.Gson().toJsonTree(result.getData()).getAsJsonObject();
  }
}
