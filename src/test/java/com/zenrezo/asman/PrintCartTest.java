package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.localDB.data_model.CaseSheets;
import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The print cart of case management: the cases put in the cart are printed as one PDF from the
 * server's export, saved on the device and handed to a viewer; an empty cart prints nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintCartTest {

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
  public void cartCasesArePrintedAsOnePdf() throws Exception {
    CaseManagementActivity cases = caseManagement();
    Case first = CareCase.serverCase("Radha", "IPD-P1");
    Case second = CareCase.serverCase("Gita", "IPD-P2");
    cases.addIntoPrintCart(listed(first));
    cases.addIntoPrintCart(listed(second));

    DialogFragment cart = openCart(cases);
    RecyclerView rows = cart.getDialog().findViewById(R.id.rvViewDoctor);
    assertEquals(2, rows.getAdapter().getItemCount());
    cart.getDialog().findViewById(R.id.btnSave).performClick();
    Host.settle(300);
    DialogFragment options = (DialogFragment) cases.getSupportFragmentManager().findFragmentByTag("Print Dialog");
    options.getDialog().findViewById(R.id.btnAdmission).performClick();

    Intent[] chooser = new Intent[1];
    assertTrue(Host.waitFor(() -> (chooser[0] = chooserStarted(cases)) != null, 15));
    Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/pdf", view.getType());
    // Android 7 and later refuse a file Uri handed to another app: the viewer gets a readable content Uri
    assertEquals("content", view.getData().getScheme());
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (PDDocument document = PDDocument.load(cases.getContentResolver().openInputStream(view.getData()))) {
      String text = new PDFTextStripper().getText(document);
      assertTrue(text, text.contains(first.getAsman_code()) && text.contains(second.getAsman_code()));
      assertTrue(text, text.contains("admission"));
    }
  }

  @Test
  public void emptyCartPrintsNothing() throws Exception {
    CaseManagementActivity cases = caseManagement();
    DialogFragment cart = openCart(cases);
    cart.getDialog().findViewById(R.id.btnSave).performClick();
    Host.settle(300);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(alert);
    assertTrue(alert.isShowing());
    assertNull(cases.getSupportFragmentManager().findFragmentByTag("Print Dialog"));
  }

  /** Case management of the signed-in app (each test runs in a new app). */
  private static CaseManagementActivity caseManagement() throws Exception {
    server.pointAppAt();
    CareCase.signIn();
    CaseManagementActivity cases = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    Host.settle(1000);
    return cases;
  }

  private static DialogFragment openCart(CaseManagementActivity cases) throws Exception {
    cases.findViewById(R.id.frameLayoutPrint).performClick();
    Host.settle(500);
    return (DialogFragment) cases.getSupportFragmentManager().findFragmentByTag("dialog");
  }

  /** The chooser the activity started, passing over what else it started. */
  private static Intent chooserStarted(CaseManagementActivity cases) {
    for (Intent next; (next = shadowOf(cases).getNextStartedActivity()) != null; ) {
      if (Intent.ACTION_CHOOSER.equals(next.getAction())) return next;
    }
    return null;
  }

  /** The case as a case list row carries it. */
  private static CaseSheets listed(Case aCase) {
    CaseSheets row = new CaseSheets();
    row.setAsman_code(aCase.getAsman_code());
    row.setCase_name(aCase.getCase_name());
    return row;
  }
}
