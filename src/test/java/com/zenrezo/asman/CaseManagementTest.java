package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.databinding.ActivityCaseLifeCycleBinding;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CaseSheetsMaster;
import com.zenrezo.asman.object.BasicCaseSheetRecords;
import com.zenrezo.asman.service.BackgroundService;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.CaseManagementActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.ui.dialog.TabFragmentNewCase;
import com.zenrezo.asman.ui.fragment.CaseManagementFilter;
import com.zenrezo.asman.ui.fragment.TabFragmentDischarge;
import com.zenrezo.asman.ui.fragment.TabFragmentIntrapartum;
import com.zenrezo.asman.ui.fragment.TabFragmentPNC;
import com.zenrezo.asman.ui.fragment.TabFragmentPendingCases;
import com.zenrezo.asman.ui.fragment.TabFragmentPostDelivery;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The case management screen: a case added on its add-case dialog shows in the intrapartum list, from the server
 * when online and from the device when offline, and a tap on it opens its lifecycle; the post delivery and PNC
 * tabs list their cases, and the filter finds a high-risk mother.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h1600dp")
public class CaseManagementTest {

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
  public void caseAddedHereIsListedInIntrapartumAndOpensOnTap() throws Exception {
    FragmentActivity home = home();
    home.findViewById(R.id.cImgViCaseManagement).performClick();
    FragmentActivity management = (FragmentActivity) Host.follow(home);
    assertTrue(management instanceof CaseManagementActivity);
    Host.settle(1000);
    shadowOf(management).getNextStartedActivity();
    CaseLifecycleActivity lifecycle = add(management, "Lata", "IPD-601");

    FragmentActivity listed = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    RecyclerView list = fragment(listed, TabFragmentIntrapartum.class).getView().findViewById(R.id.rvViewIntrapartum);
    assertTrue(Host.waitFor(() -> shown(list, "Lata"), 20));
    row(list, "Lata").findViewById(R.id.linearLayoutTitleBar).performClick();
    Intent open = shadowOf(listed).getNextStartedActivity();
    assertEquals(CaseLifecycleActivity.class.getName(), open.getComponent().getClassName());
    String code = DataProvider.getInstance().getTableRecords(new CaseSheetsMaster(), CaseSheetsMaster.class, -1,
        "id=" + lifecycle.getCase().getParent_id(), null).get(0).getAsman_code();
    assertEquals(code, open.getStringExtra(BasicCaseSheetRecords.ASMAN_CODE.name()));

    // Filtered by IPD number, the list keeps the matching cases only.
    assertEquals(0, filtered(listed, list, R.id.edtIPDNo, "IPD-999"));
    assertEquals(1, filtered(listed, list, R.id.edtIPDNo, "601"));
    assertNotNull(row(list, "Lata"));

    // Offline the list comes from the device, where the case is kept once admission sets its stage.
    lifecycle.getCase().setCase_stage("ADMISSION");
    Host.settle(500);
    shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    FragmentActivity offline = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    RecyclerView local = fragment(offline, TabFragmentIntrapartum.class).getView().findViewById(R.id.rvViewIntrapartum);
    assertTrue(Host.waitFor(() -> shown(local, "Lata"), 20));
  }

  /** Bound to a language, the lifecycle layout gives the LAMA/DAMA button its own label, not Print's. */
  @Test
  public void lifecycleLayoutLabelsTheLamaDamaButtonAsSuch() throws Exception {
    ActivityCaseLifeCycleBinding binding = ActivityCaseLifeCycleBinding.inflate(LayoutInflater.from(home()));
    binding.setLanguage(new Language());
    binding.executePendingBindings();
    assertEquals(new Language().getText(R.string.lda), binding.btnLDA.getText().toString());
    assertEquals(new Language().getText(R.string.print), binding.btnPrint.getText().toString());
  }

  /** A case printed from the list goes to a viewer as a content Uri, which Android 7 and later require. */
  @Test
  public void casePrintedFromTheListIsHandedToAViewer() throws Exception {
    home();
    String code = CareCase.serverCase("Asha", "IPD-602").getAsman_code();
    CaseManagementActivity management = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    Host.settle(1000);
    while (shadowOf(management).getNextStartedActivity() != null) {
      // what the screen started on its own
    }
    management.downloadCasePDF(AppConstants.PrintPDF.ADMISSION, code);
    assertTrue(Host.waitFor(() -> shadowOf(management).peekNextStartedActivity() != null, 15));
    Intent viewer = shadowOf(management).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals("content", viewer.getData().getScheme());
  }

  @Test
  public void postDeliveryAndPncTabsKeepTheirCaseAndFilterByHighRisk() throws Exception {
    home();
    String pdCase = PostDeliveryTest.deliveredCase(server, 1, "POST_DELIVERY");
    // born a moment ago, so still in the post-delivery watch
    PostDeliveryTest.call(server, "PUT", "cases/edit/" + pdCase, "application/json",
        "{\"case_stage\":\"POST_DELIVERY\",\"pd_delv1_t\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\"}");
    String pncCase = PostDeliveryTest.deliveredCase(server, 1, "POSTPARTUM");
    PostDeliveryTest.call(server, "PUT", "cases/edit/" + pncCase, "application/json", "{\"high_risk\":true}");
    FragmentActivity screen = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2);
    Host.settle(300);
    RecyclerView pd = fragment(screen, TabFragmentPostDelivery.class).getView().findViewById(R.id.rvViewPostDelivery);
    RecyclerView pnc = fragment(screen, TabFragmentPNC.class).getView().findViewById(R.id.rvViewPostpartum);
    assertTrue(Host.waitFor(() -> shown(pd, "Meena Bai") && shown(pnc, "Meena Bai"), 20));
    // Drawn, each list asks for page 2; that empty page keeps page 1's case.
    Host.settle(1500);
    assertTrue(shown(pd, "Meena Bai"));
    assertTrue(shown(pnc, "Meena Bai"));

    // A name erased from the filter no longer filters.
    assertEquals(0, filtered(screen, pnc, R.id.edtName, "Nobody"));
    assertTrue(filtered(screen, pnc, R.id.edtName, "") > 0);
    // A name filter finds the high-risk mother; the high-risk box keeps only her.
    assertEquals(1, filtered(screen, pnc, R.id.edtName, "Meena"));
    assertEquals(0, filtered(screen, pd, R.id.cbHighRisk, null));
    assertEquals(1, pnc.getAdapter().getItemCount());
  }

  @Test
  public void dischargedAndPendingTabsKeepAFullFirstPage() throws Exception {
    home();
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    for (int i = 0; i < 10; i++) {
      PostDeliveryTest.deliveredCase(server, 1, "PENDING");
      PostDeliveryTest.call(server, "PUT", "cases/edit/" + PostDeliveryTest.deliveredCase(server, 1, "DISCHARGED"),
          "application/json", "{\"discharge_time\":\"" + now + "\"}");
    }
    FragmentActivity screen = Robolectric.buildActivity(CaseManagementActivity.class).setup().get();
    ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(4);
    Host.settle(300);
    RecyclerView discharged = fragment(screen, TabFragmentDischarge.class).getView().findViewById(R.id.rvViewDischargeCases);
    RecyclerView pending = fragment(screen, TabFragmentPendingCases.class).getView().findViewById(R.id.rvViewPendingCases);
    assertTrue("each tab shows its cases", Host.waitFor(() -> shown(discharged, "Meena Bai") && shown(pending, "Meena Bai"), 20));
    // Ten rows fill page 1 (the page length); drawn, each list asks for page 2, which is empty and keeps them.
    Host.settle(1500);
    assertEquals(10, discharged.getAdapter().getItemCount());
    assertEquals(10, pending.getAdapter().getItemCount());
  }

  /** Applies a filter of the screen (a text, or a ticked box for null) and returns how many cases the list then has. */
  private static int filtered(FragmentActivity screen, RecyclerView list, int field, String text) throws Exception {
    screen.findViewById(R.id.rlFilter).performClick();
    Host.settle(300);
    View filter = fragment(screen, CaseManagementFilter.class).getView();
    if (text == null) ((CheckBox) filter.findViewById(field)).setChecked(true);
    else ((EditText) filter.findViewById(field)).setText(text);
    filter.findViewById(R.id.btnApply).performClick();
    Host.settle(1500);
    shown(list, "");
    return list.getAdapter().getItemCount();
  }

  /** Whether the list shows a row with the text, letting the screen draw its frames meanwhile. */
  static boolean shown(RecyclerView list, String text) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    return row(list, text) != null;
  }

  /** The list row that shows the given text, or null. */
  static View row(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
    }
    return null;
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
    F found = find(host.getSupportFragmentManager(), type);
    assertNotNull(type.getSimpleName(), found);
    return found;
  }

  private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f) && f.getView() != null) return type.cast(f);
      F inner = find(f.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Signs in through the splash and returns the home screen. */
  private static FragmentActivity home() throws Exception {
    server.pointAppAt();
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    FragmentActivity home = (FragmentActivity) Host.follow(splash);
    Host.settle(1500);
    while (shadowOf(home).getNextStartedActivity() != null) {
      // the overlay permission screen the home asks for
    }
    return home;
  }

  /** Adds the case on the screen's add-case dialog and lets the upload service register it. */
  private static CaseLifecycleActivity add(FragmentActivity host, String name, String ipd) throws Exception {
    host.findViewById(R.id.ic_add_case).performClick();
    Host.settle(300);
    View tab = fragment(host, TabFragmentNewCase.class).getView();
    ((EditText) tab.findViewById(R.id.edtPatientName)).setText(name);
    ((EditText) tab.findViewById(R.id.edtIPDNumber)).setText(ipd);
    tab.findViewById(R.id.btnAdd).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null, 20));
    CaseLifecycleActivity lifecycle = (CaseLifecycleActivity) Host.follow(host);
    Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    assertTrue(Host.waitFor(() -> DataProvider.getInstance().getTableRecordCounts("case_sheets_master",
        "ipd_number='" + ipd + "' AND asman_code <> ''") == 1, 20));
    Host.settle(500);
    return lifecycle;
  }
}
