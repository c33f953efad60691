/*
 * Starts the splash with every requested permission granted and accepts the disclaimer. It waits
 * for the splash to request its next activity, checks the downloaded tables, then opens that
 * activity and checks the institution name it shows.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: after the disclaimer the splash signs in against the server, downloads the master
 * data into the local database and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void signsInDownloadsMastersAndOpensHome() throws Exception {
    // The resource is whatever pointAppAt returns; it is closed when the test ends.
    try (LocalServer server = LocalServer.start().pointAppAt()) {
      // Granted before the splash is built, so its startup sees them granted.
      shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
          .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
          .requestedPermissions);
      Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Disclaimer", shadowOf(disclaimer).getTitle().toString());
      disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

      // Peek leaves the intent queued, so Host.follow below can still take it.
      assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
      // Counts are checked only once the splash has asked for its next activity.
      assertTrue(DataProvider.getInstance().getTableRecordCounts("app_category_items") > 0);
      assertTrue(DataProvider.getInstance().getTableRecordCounts("devices") > 0);

      Activity home = Host.follow(splash);
      assertTrue(home instanceof HomeActivity);
      // Lets the home screen load its data before its views are read.
      Host.settle(2000);
      TextView institution = home.findViewById(R.id.tviHealthCenterName);
      assertNotNull(institution.getText());
      // contains tolerates extra text around the institution name.
      assertTrue(institution.getText().toString().contains("Sehore"));
    }
  }
}
