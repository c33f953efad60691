/*
 * Checks that typing an external system id on the admission profile links the case on the server,
 * and that clearing it unlinks the case. Every test signs in and admits a fresh case through
 * ReferralSlipTest helpers, and the server is stopped once after the class. The link state is read
 * from the server's sharing API, not from the screen.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.object.CaseSharedData;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Data sharing: the external system id typed on the admission profile links the case to that
 * system (data_sharing GET with the id); clearing the id unlinks it (data_sharing DELETE).
 */
@RunWith(RobolectricTestRunner.class)
public class DataSharingTest {

  @Before
  public void signIn() throws Exception {
    // Each test runs in a newly created app, so sign-in happens before every test rather than
    // once.
    ReferralSlipTest.signedIn();
  }

  @AfterClass
  public static void stop() {
    ReferralSlipTest.stopServer();
  }

  @Test
  public void externalIdPullsSharedParticularsAndClearingItUnlinks() throws Exception {
    Case aCase = ReferralSlipTest.admitCase("Meena Bai", "IPD-DS-1");

    Intent intent = new Intent(App.getContext(), CaseLifecycleActivity.class)
        .putExtra(BasicCaseSheetRecords.ASMAN_CODE.name(), aCase.getAsman_code());
    // The case screen finds the case by its code, passed under the enum name as the extra key.
    CaseLifecycleActivity lifecycle = Robolectric.buildActivity(CaseLifecycleActivity.class, intent).setup().get();
    Host.settle(3000);
    // The first child of the dynamic layout is the label and the second is its input.
    ViewGroup ids = lifecycle.findViewById(R.id.linearLayoutAddDynamicView);
    assertEquals("RCH ID", ((TextView) ids.getChildAt(0)).getText().toString());
    EditText rchId = (EditText) ids.getChildAt(1);

    rchId.setText("RCH-4455");
    // Linking happens in the background after the text changes, so the server is polled until it
    // reports system 1.
    assertTrue(Host.waitFor(() -> shared(aCase).getExt_sys_id() == 1, 20));
    assertEquals("RCH-4455", shared(aCase).getExt_sys_fld_value());

    rchId.setText("");
    assertTrue(Host.waitFor(() -> shared(aCase).getExt_sys_id() == 0, 20));
  }

  private static CaseSharedData shared(Case aCase) {
    // Each call goes to the server again, so every poll sees the current link state.
    APIResult<CaseSharedData> result = ApiEngine.getInstance().getApiService()
        .getSharingDataOfCase(App.getCredentials().getUserToken(), aCase.getAsman_code(), null, null).toBlocking().first();
    return result.getData();
  }
}
