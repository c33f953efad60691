/*
 * Walks the home screen's drawer and the screens beside it under Robolectric. Each test reaches
 * home through openHome and opens drawer entries through open, which selects the menu item and
 * follows the activity it starts. The tests check the switch to Hindi, the About screen's version
 * and URL from the shared LocalServer, the deletion of a cached checklist row without touching the
 * admission-form table, the other-source file list, the FAQ's content Uri and two push messages
 * that each give their own notification. The server is created once for the class and pointed at
 * before each test.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zenrezo.asman.constants.AppConstants;
import com.zenrezo.asman.language.Language;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.CSF;
import com.zenrezo.asman.localDB.data_model.CSFChecklist1;
import com.zenrezo.asman.localDB.data_model.Languages;
import com.zenrezo.asman.notification.MyFirebaseMessagingService;
import com.zenrezo.asman.ui.activity.AboutAsmanActivity;
import com.zenrezo.asman.ui.activity.AppVersionWebViewActivity;
import com.zenrezo.asman.ui.activity.CacheDataActivity;
import com.zenrezo.asman.ui.activity.CaseLifecycleActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.OtherSourceWebViewActivity;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Settings and what sits beside them: the language switch to Hindi, About with the server's
 * version page, the cached data screens deleting a row, the other-source files and a push
 * message's notification.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    if (server == null) server = LocalServer.start();
    // Called before every test, not only the first, so that each test's app uses this server.
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void hindiChangesTheTexts() throws Exception {
    HomeActivity home = openHome();
    Activity settings = open(home, R.id.menu_settings);
    assertTrue(settings instanceof SettingsActivity);
    settings.findViewById(R.id.tviGeneralSetting).performClick();
    settings.findViewById(R.id.tvLangValue).performClick();
    Host.settle(300);
    ListView languages = settings.findViewById(R.id.lvLanguage);
    // Hindi may be listed first or second, so its position is taken from the name of the first
    // item.
    int hindi = ((Languages) languages.getItemAtPosition(0)).getName().equals("Hindi") ? 0 : 1;
    languages.performItemClick(languages.getChildAt(hindi), hindi, 0);
    // The choice is in the credentials at once, before any screen is rebuilt.
    assertEquals(Language.AppLanguage.HINDI, App.getCredentials().getAppLanguage());

    // After the switch, settings starts a new home screen, and Host.follow returns it.
    HomeActivity hindiHome = (HomeActivity) Host.follow(settings);
    Host.settle(500);
    MenuItem settingsItem = ((NavigationView) hindiHome.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.menu_settings);
    // The expected texts are Hindi script written as Unicode escapes; the intrapartum label is
    // matched only by its ending.
    assertEquals("\u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938", settingsItem.getTitle().toString());
    assertTrue(((TextView) hindiHome.findViewById(R.id.tvIntrapartum)).getText().toString().endsWith("\u0915\u0947\u0938"));
  }

  @Test
  public void aboutOpensTheServersVersionPage() throws Exception {
    HomeActivity home = openHome();
    Activity about = open(home, R.id.menu_about);
    assertTrue(about instanceof AboutAsmanActivity);
    // The version arrives from the server after the screen is built, so the text is polled with a
    // limit of 10.
    assertTrue(Host.waitFor(() -> "2.20.0".equals(((TextView) about.findViewById(R.id.tvServiceVersion)).getText().toString()), 10));
    // The service URL shown is the server's base URL with the app's API path appended.
    assertEquals(server.baseUrl() + "asman/v2/demo_mp/api/", ((TextView) about.findViewById(R.id.tvServiceURL)).getText().toString());
    about.findViewById(R.id.tvVersion).performClick();
    Activity version = Host.follow(about);
    assertTrue(version instanceof AppVersionWebViewActivity);
    // The version link loads the server's version page in the web view.
    assertEquals(server.baseUrl() + "version", shadowOf((WebView) version.findViewById(R.id.simpleWebView)).getLastLoadedUrl());
  }

  @Test
  public void cachedChecklistRowIsDeletedFromItsOwnTable() throws Exception {
    HomeActivity home = openHome();
    CSF csf = new CSF();
    csf.setCs_parent_id(1);
    csf.setAsman_code("DH01-0007");
    csf.setParam_name("zz_note");
    csf.setParam_value("a");
    DataProvider.getInstance().insert_or_update_csf_from_admission_form(csf, AppConstants.ActiveStatus.ACTIVE);
    CSFChecklist1 check = new CSFChecklist1();
    check.setCs_parent_id(1);
    check.setAsman_code("DH01-0007");
    check.setParam_name("zz_check");
    check.setParam_value("1");
    DataProvider.getInstance().insert_or_update_csf_from_checklist_1(check);
    // Both rows share the parent and case, and their ids must be equal too, so the counts below
    // show that the delete used the checklist table and not just the id.
    assertEquals(csf.getId(), check.getId());

    Activity settings = open(home, R.id.menu_settings);
    settings.findViewById(R.id.linearLayoutCacheData).performClick();
    Activity cache = Host.follow(settings);
    assertTrue(cache instanceof CacheDataActivity);
    cache.findViewById(R.id.relativeLayoutCSFChecklist1).performClick();
    Activity table = Host.follow(cache);
    // Row 1 is the first data row after the header, and its last cell is the delete control.
    TableRow row = (TableRow) ((TableLayout) table.findViewById(R.id.table_main)).getChildAt(1);
    row.getChildAt(row.getChildCount() - 1).performClick();
    assertEquals(0, DataProvider.getInstance().getTableRecordCounts(check.getTableName()));
    // The admission-form row with the same id is still there.
    assertEquals(1, DataProvider.getInstance().getTableRecordCounts(csf.getTableName()));
  }

  @Test
  public void otherSourceFileOpensInTheWebView() throws Exception {
    HomeActivity home = openHome();
    home.findViewById(R.id.tviOtherSource).performClick();
    Host.settle(1000);
    // The file list sits in the fragment whose simple class name is OtherSourceDialog; if none is
    // added, files stays null and the next line throws.
    RecyclerView files = null;
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f.getClass().getSimpleName().equals("OtherSourceDialog")) files = f.getView().findViewById(R.id.rvViewReports);
    }
    assertEquals(1, files.getAdapter().getItemCount());
    files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
    Activity file = Host.follow(home);
    assertTrue(file instanceof OtherSourceWebViewActivity);
    assertEquals("Labour room guidelines", ((AppCompatActivity) file).getSupportActionBar().getTitle().toString());
    // The file is loaded from the app's assets.
    assertEquals("file:///android_asset/usermanual.pdf", shadowOf((WebView) file.findViewById(R.id.simpleWebView)).getLastLoadedUrl());
  }

  /** The FAQ goes to a PDF viewer as a content Uri it may read, as Android 7 and later require. */
  @Test
  public void faqGoesToAPdfViewerAsAContentUri() throws Exception {
    HomeActivity home = openHome();
    // Emptying the queue first makes getNextStartedActivity below return the FAQ's start and not
    // an earlier one.
    while (shadowOf(home).getNextStartedActivity() != null) {
      // what the home screen started on its own
    }
    home.openFaQ();
    Intent view = shadowOf(home).getNextStartedActivity();
    assertEquals("content", view.getData().getScheme());
    // The viewer must get a content Uri together with read permission on it.
    assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void pushMessageShowsANotificationThatOpensTheCase() throws Exception {
    String[][] pushes = {{"ASMAN: Asha", "High risk: severe anaemia", "DH01-0007"}, {"ASMAN: Lata", "FHR 100", "DH01-0008"}};
    while (System.currentTimeMillis() % 1000 > 50) Thread.sleep(1); // both pushes come within one second
    for (String[] p : pushes) {
      Intent push = new Intent(App.getContext(), MyFirebaseMessagingService.class);
      push.putExtra("from", "asman-server");
      push.putExtra("notification_title", p[0]);
      push.putExtra("notification_body", p[1]);
      push.putExtra("asman_code", p[2]);
      // The message fields travel as extras on the service's start intent.
      Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
      Thread.sleep(5);
    }
    NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    // One notification per push.
    assertEquals(2, shadowOf(manager).getAllNotifications().size());
    for (String[] p : pushes) {
      // Each notification is found by its title, not by position, so the check does not depend on
      // the order the manager lists them in.
      Notification shown = shadowOf(manager).getAllNotifications().stream()
          .filter(n -> p[0].equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
      assertEquals(p[1], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      // The notification's channel must exist in the manager.
      assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
      // The intent saved in the content PendingIntent must open the case sheet, with the case code
      // under ASMAN_CODE and the body under FCM.
      Intent open = shadowOf(shown.contentIntent).getSavedIntent();
      assertEquals(CaseLifecycleActivity.class.getName(), open.getComponent().getClassName());
      assertEquals(p[2], open.getStringExtra("ASMAN_CODE"));
      assertEquals(p[1], open.getStringExtra("FCM"));
    }
  }

  /**
   * Selects the drawer item through the activity's own listener, then returns the activity that it
   * started, after a short settle.
   */
  private static Activity open(HomeActivity home, int menuId) throws Exception {
    home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(menuId));
    Activity next = Host.follow(home);
    Host.settle(300);
    return next;
  }
  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Grants every permission the package requests, so that no prompt stops the splash screen.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Accepts the disclaimer, which starts the master download.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // peek leaves the start queued, so that Host.follow can take it.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    return home;
  }
}
