/*
 * Checks the home screen's stage counts, the Register and Reports screen and My Dashboard against
 * a LocalServer, and reads report pages straight from that server over HTTP. Tests seed the server
 * by adding JSON records to its internal store, reached by reflection in stored, and then clear
 * those records so the store is left as it was. Each test reaches the home screen through
 * openHome, which runs the splash and accepts the disclaimer.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.zenrezo.asman.api.ApiEngine;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.AppCategoryItems;
import com.zenrezo.asman.localDB.data_model.AppCategoryItemsI18n;
import com.zenrezo.asman.object.APIResult;
import com.zenrezo.asman.ui.activity.DashboardWebViewActivity;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.MyDashboardActivity;
import com.zenrezo.asman.ui.activity.RegisterAndReportsActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Reports and dashboards: the home screen's stage counts from the server, the register's report
 * list (paged, a report's rows split over two pages make one row) opening a report, the facility
 * report, and My Dashboard's two views, each a page of the configured server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

  /**
   * This class's own server, started by the first test and kept for the rest; it is separate from
   * the one in ReferralSlipTest.
   */
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    if (server == null) server = LocalServer.start();
    // The app is pointed at the server again before every test, not only when the server starts.
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void homeShowsTheInstitutionsStageCounts() throws Exception {
    List<JsonObject> cases = stored("cases");
    String[] stages = {"INTRAPARTUM", "INTRAPARTUM", "POST_DELIVERY", "POST_DELIVERY", "POST_DELIVERY",
        "POSTPARTUM", "POSTPARTUM", "POSTPARTUM", "POSTPARTUM", "POSTPARTUM"};
    for (int i = 0; i < stages.length; i++) {
      JsonObject c = new JsonObject();
      // Worked count: of the 10 records, only i = 0 belongs to institution 2. Institution 1
      // therefore has 1 intrapartum case (i = 1), 3 post-delivery (i = 2 to 4) and 5 postpartum (i
      // = 5 to 9). High risk is every i divisible by 3 (0, 3, 6, 9), of which 3 are in institution
      // 1.
      c.addProperty("institution_id", i == 0 ? 2 : 1);
      c.addProperty("case_stage", stages[i]);
      c.addProperty("high_risk", i % 3 == 0);
      cases.add(c);
    }
    HomeActivity home = openHome();
    assertEquals("1", ((TextView) home.findViewById(R.id.tvIntrapartum)).getText().toString().split(" ")[0]);
    assertEquals("3", ((TextView) home.findViewById(R.id.tvPostDelivery)).getText().toString().split(" ")[0]);
    assertEquals("5", ((TextView) home.findViewById(R.id.tvPostPartum)).getText().toString().split(" ")[0]);
    assertEquals("3", ((TextView) home.findViewById(R.id.tvHighRisk)).getText().toString().split(" ")[0]);
    // Post-delivery is 3 of institution 1's 9 cases, which is 33.3%, shown as 33.
    assertEquals(33, ((ArcProgress) home.findViewById(R.id.arcProgressPostDelivery)).getProgress());
    // Clearing the live list removes the seeded records from the server for later tests.
    cases.clear();
  }

  @Test
  @Config(qualifiers = "h800dp") // page 1 shows whole, so its last row is drawn before page 2 comes
  public void reportsPageOnAndOneOpensInTheReportView() throws Exception {
    HomeActivity home = openHome();
    List<AppCategoryItems> items = new ArrayList<>();
    List<AppCategoryItemsI18n> names = new ArrayList<>();
    // Adds eight extra items under category 76, each with an English name row and an English
    // description row, to the local masters.
    for (int i = 0; i < 8; i++) {
      AppCategoryItems item = new AppCategoryItems();
      item.setId(2000 + i);
      item.setApp_category_id(76);
      item.setCode("REPORT_X" + i);
      item.setDisplay_order(10 + i);
      items.add(item);
      for (String field : new String[]{"name", "description"}) {
        // The i18n ids start at 5000 and use the running count of names, so they stay unique
        // across both fields.
        AppCategoryItemsI18n name = new AppCategoryItemsI18n(5000 + names.size(), 2000 + i, field + " of extra report " + i);
        name.setLocale("en");
        name.setField(field);
        names.add(name);
      }
    }
    DataProvider.getInstance().insert_app_category_items(items);
    DataProvider.getInstance().insert_app_category_items_i18n(names);

    home.findViewById(R.id.cImgViRegisterReports).performClick();
    Activity register = Host.follow(home);
    assertTrue(register instanceof RegisterAndReportsActivity);
    Host.settle(500);
    RecyclerView list = register.findViewById(R.id.rvViewReports);
    // Page 1 (10 rows) ends with extra report 3's name, page 2 starts with its description; the
    // screen asks for page 2 at once as it shows page 1 whole.
    assertEquals(11, list.getAdapter().getItemCount());
    // Position 6 is the row built from the split report, whose description arrived on page 2.
    View split = list.findViewHolderForAdapterPosition(6).itemView;
    assertEquals("description of extra report 3", ((TextView) split.findViewById(R.id.tvReportContent)).getText().toString());

    list.scrollToPosition(0);
    Host.settle(300);
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
    assertEquals("Monthly case report", ((TextView) first.itemView.findViewById(R.id.tvReport)).getText().toString());
    first.itemView.findViewById(R.id.linearLayoutTitleBar).performClick();
    Activity report = Host.follow(register);
    assertTrue(report instanceof DashboardWebViewActivity);
    String url = shadowOf((WebView) report.findViewById(R.id.mWebView)).getLastLoadedUrl();
    // The report opens with its id, the institution and the language in its URL, and the page
    // served there must name the report.
    assertTrue(url, url.contains("/reports/view/289?institution_id=1") && url.contains("lang=en"));
    assertTrue(page(server, url).contains("Monthly case report - District Hospital Sehore"));
    blobDownloadIsSaved(report.findViewById(R.id.mWebView));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void reportViewCallCountsTheInstitutionsCases() throws Exception {
    openHome();
    List<JsonObject> cases = stored("cases");
    for (int institution : new int[]{1, 1, 2}) {
      JsonObject c = new JsonObject();
      c.addProperty("institution_id", institution);
      c.addProperty("case_stage", "POST_DELIVERY");
      cases.add(c);
    }
    // Calls the report endpoint directly, sending institution "1" and language "en" as plain-text
    // parts. The cases are cleared straight after the call, so a failing assertion does not leave
    // them in the store.
    APIResult result = ApiEngine.getInstance().getApiService().getReports(App.getCredentials().getUserToken(), "289",
        RequestBody.create(MediaType.parse("text/plain"), "1"), null, null, RequestBody.create(MediaType.parse("text/plain"), "en"))
        .toBlocking().first();
    cases.clear();
    Map<String, Object> data = (Map<String, Object>) result.getData();
    assertEquals("289", data.get("report_id"));
    // Two of the three seeded cases are in institution 1. The value is compared with the Double
    // 2.0, so the parsed data must hold it as a double.
    assertEquals(2.0, data.get("post_delivery"));
  }

  @Test
  public void facilityReportAndMyDashboardShowTheInstitution() throws Exception {
    HomeActivity home = openHome();
    home.findViewById(R.id.cImgViRegisterReports).performClick();
    Activity register = Host.follow(home);
    TabLayout tabs = register.findViewById(R.id.tab_layout);
    tabs.getTabAt(1).select();
    Host.settle(300);
    // Selecting the facility report tab hands the report to an external viewer with ACTION_VIEW,
    // and the tab selection falls back to tab 0.
    Intent browser = shadowOf(register).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertTrue(browser.getDataString(), browser.getDataString().contains("facility_reports?institution_id=DH01"));
    // The page URL is whatever follows the first "url=" in the data; limit 2 keeps the rest of it
    // whole.
    assertTrue(page(server, browser.getDataString().split("url=", 2)[1]).contains("Facility report - District Hospital Sehore"));
    assertEquals(0, tabs.getSelectedTabPosition());

    home.findViewById(R.id.cImgViMyDashboard).performClick();
    Activity dashboard = Host.follow(home);
    assertTrue(dashboard instanceof MyDashboardActivity);
    Host.settle(300);
    List<String> urls = new ArrayList<>();
    collectUrls(dashboard.getWindow().getDecorView(), urls);
    // My Dashboard holds exactly two web views, and each must load a server page for this area.
    assertEquals(2, urls.size());
    for (String url : urls) assertTrue(url, url.endsWith("?areaId=DH01") && page(server, url).contains("dashboard - District Hospital Sehore"));
  }

  /** The page at the URL, which must be on the configured server. */
  static String page(LocalServer server, String url) throws Exception {
    // Rejects any URL outside the configured server, so the page is read from the LocalServer.
    assertTrue(url, url.startsWith(server.baseUrl()));
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** A download of in-page blob data: the page reads it and hands it back, and it is saved to Downloads. */
  static void blobDownloadIsSaved(WebView web) throws Exception {
    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    downloads.mkdirs();
    String blob = "blob:http://127.0.0.1/0b6e5c1a";
    // Fires the web view's download listener with a blob URL; the screen must answer by evaluating
    // a script that quotes that URL.
    shadowOf(web).getDownloadListener().onDownloadStart(blob, "WebView", "attachment; filename=\"export.pdf\"", "application/pdf", 5);
    String script = shadowOf(web).getLastEvaluatedJavascript();
    assertTrue(script, script != null && script.contains("'" + blob + "'"));
    Object page = shadowOf(web).getJavascriptInterface("BlobDownloader");
    // getMethod finds only public methods; setAccessible is still needed when the declaring class
    // is not public.
    Method save = page.getClass().getMethod("save", String.class);
    save.setAccessible(true);
    // The data URL passed to save is written to the file name given in the content disposition,
    // and the file's bytes must equal the text the assertion expects.
    save.invoke(page, "data:application/pdf;base64,JVBERi0=");
    assertEquals("%PDF-", new String(Files.readAllBytes(new File(downloads, "export.pdf").toPath()), StandardCharsets.UTF_8));
  }

  private static void collectUrls(android.view.View view, List<String> urls) {
    // Walks the view tree depth first and collects each WebView's last loaded URL.
    if (view instanceof WebView) urls.add(shadowOf((WebView) view).getLastLoadedUrl());
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectUrls(((android.view.ViewGroup) view).getChildAt(i), urls);
    }
  }

  /** The stand-in server's records of a kind. */
  @SuppressWarnings("unchecked")
  private static List<JsonObject> stored(String kind) throws Exception {
    Field store = server.server.getClass().getDeclaredField("store");
    store.setAccessible(true);
    // computeIfAbsent adds an empty list for a new kind. The list returned is the server's own, so
    // adding to it changes what the server serves.
    return ((Map<String, List<JsonObject>>) store.get(server.server)).computeIfAbsent(kind, k -> new ArrayList<>());
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Grants every requested permission first, so permission checks pass during start-up.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    // Once start-up is done, the home screen must show a fragment tagged "dialog".
    assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));
    return home;
  }
}
