/*
 * Exercises the security PIN dialogs under Robolectric. openHome reaches the home screen and
 * asserts that the unlock dialog fragment, tagged dialog, is there. The tests then pick users in
 * its spinner, type PINs digit by digit through enterPin and press its buttons. Sign-in results
 * are read from App's credentials, and PIN changes from the users table through pinOf, compared
 * with GeneralUtils.md5 of the expected PIN. In the data used here, user 3's PIN is 1234, user 4's
 * is the default 0000, and user 5 is offered the reset entry. The server is shared by all tests of
 * the class.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Users;
import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SettingsActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;
import com.zenrezo.asman.util.GeneralUtils;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Sign-in with the security PIN: the home screen opens the unlock dialog; the right PIN signs the
 * chosen user in, a wrong one is refused, the default PIN asks for a new one; the PIN is changed
 * from the settings (not with a wrong old PIN), and the labour room in-charge resets a PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    if (server == null) server = LocalServer.start();
    // Run before each test so that every test's app uses this server.
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void rightPinSignsInWrongPinIsRefused() throws Exception {
    HomeActivity home = openHome();
    DialogFragment unlock = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
    View dialog = unlock.getView();
    // Until a user is chosen, the PIN field and the submit button are hidden.
    assertFalse(dialog.findViewById(R.id.pinView).isShown());
    assertFalse(dialog.findViewById(R.id.btnSubmit).isShown());
    Spinner users = dialog.findViewById(R.id.spnUser);
    users.setSelection(1);
    Host.settle(300);
    // Position 1 holds user 3; the selected view's id is that user's id.
    assertEquals(3, users.getSelectedView().getId());
    assertTrue(dialog.findViewById(R.id.pinView).isShown());
    // For user 3 only the PIN field shows, not the new-PIN field.
    assertFalse(dialog.findViewById(R.id.newPinView).isShown());

    enterPin(dialog.findViewById(R.id.pinView), "9999");
    dialog.findViewById(R.id.btnLogin).performClick();
    // A wrong PIN leaves the current user at 0 and the dialog still added.
    assertEquals("0", App.getCredentials().getCurrentUserID());
    assertTrue(unlock.isAdded());

    enterPin(dialog.findViewById(R.id.pinView), "1234");
    dialog.findViewById(R.id.btnLogin).performClick();
    Host.settle(300);
    assertEquals("3", App.getCredentials().getCurrentUserID());
    // The right PIN signs user 3 in and removes the dialog.
    assertFalse(unlock.isAdded());
  }

  @Test
  public void changedPinIsStoredAndAWrongOldPinKeepsIt() throws Exception {
    HomeActivity home = openHome();
    signIn(home, 3, "1234");
    home.onNavigationItemSelected(menuItem(home, R.id.menu_settings));
    Activity settings = Host.follow(home);
    assertTrue(settings instanceof SettingsActivity);
    settings.findViewById(R.id.linearLayoutChangePassword).performClick();
    Host.settle(300);
    View dialog = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("dialog").getView();
    // The change dialog opens on the signed-in user, 3.
    assertEquals(3, ((Spinner) dialog.findViewById(R.id.spnUser)).getSelectedView().getId());

    enterPin(dialog.findViewById(R.id.pinView), "1111");
    enterPin(dialog.findViewById(R.id.newPinView), "5678");
    enterPin(dialog.findViewById(R.id.confirmPinView), "5678");
    dialog.findViewById(R.id.btnSubmit).performClick();
    Host.settle(300);
    // A wrong old PIN leaves the stored hash at md5 of 1234.
    assertEquals(GeneralUtils.md5("1234"), pinOf(3));

    enterPin(dialog.findViewById(R.id.pinView), "1234");
    enterPin(dialog.findViewById(R.id.newPinView), "5678");
    enterPin(dialog.findViewById(R.id.confirmPinView), "5678");
    dialog.findViewById(R.id.btnSubmit).performClick();
    // The new hash can be stored after the click returns, so the test polls for md5 of 5678 with a
    // limit of 5.
    assertTrue(Host.waitFor(() -> GeneralUtils.md5("5678").equals(pinOf(3)), 5));
  }

  @Test
  public void defaultPinAsksForANewOneAndTheInchargeResetsAPin() throws Exception {
    HomeActivity home = openHome();
    View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
    Spinner users = dialog.findViewById(R.id.spnUser);
    users.setSelection(2);
    Host.settle(300);
    // Position 2 holds user 4, whose PIN is the default.
    assertEquals(4, users.getSelectedView().getId());
    enterPin(dialog.findViewById(R.id.pinView), "0000");
    // Typing the default PIN shows the new-PIN fields and hides the login button.
    assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayoutNewPin).getVisibility());
    assertEquals(View.GONE, dialog.findViewById(R.id.btnLogin).getVisibility());
    users.setSelection(1); // another user's PIN does not change without their own
    Host.settle(300);
    enterPin(dialog.findViewById(R.id.newPinView), "5678");
    enterPin(dialog.findViewById(R.id.confirmPinView), "5678");
    dialog.findViewById(R.id.btnSubmit).performClick();
    Host.settle(300);
    // User 3's hash is still md5 of 1234, since the submit came without user 3's own PIN.
    assertEquals(GeneralUtils.md5("1234"), pinOf(3));
    users.setSelection(2);
    Host.settle(300);
    enterPin(dialog.findViewById(R.id.pinView), "0000");
    enterPin(dialog.findViewById(R.id.newPinView), "5678");
    enterPin(dialog.findViewById(R.id.confirmPinView), "5678");
    dialog.findViewById(R.id.btnSubmit).performClick();
    // With the default PIN typed for user 4, the same submit stores md5 of 5678.
    assertTrue(Host.waitFor(() -> GeneralUtils.md5("5678").equals(pinOf(4)), 5));

    enterPin(dialog.findViewById(R.id.pinView), "1234");
    // Cancel is pressed with 1234 typed; signIn then looks the dialog up again by its tag and
    // signs in user 5.
    dialog.findViewById(R.id.btnCancel).performClick();
    signIn(home, 5, "1234");
    home.onNavigationItemSelected(menuItem(home, R.id.menu_settings));
    Activity settings = Host.follow(home);
    // The reset entry is visible when user 5 is signed in.
    assertEquals(View.VISIBLE, settings.findViewById(R.id.linearLayoutResetPassword).getVisibility());
    settings.findViewById(R.id.linearLayoutResetPassword).performClick();
    Host.settle(300);
    View reset = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("dialog").getView();
    Spinner providers = reset.findViewById(R.id.spnUserServiceProvider);
    providers.setSelection(1);
    Host.settle(300);
    // Position 1 of the provider spinner is user 3.
    assertEquals(3, providers.getSelectedView().getId());
    reset.findViewById(R.id.btnSubmit).performClick();
    // A reset sets user 3's hash back to md5 of 0000, the default PIN.
    assertTrue(Host.waitFor(() -> GeneralUtils.md5("0000").equals(pinOf(3)), 5));
  }

  static String pinOf(int userId) {
    // Reads one user's stored PIN hash; get(0) throws IndexOutOfBoundsException when no row has
    // that id.
    List<Users> users = DataProvider.getInstance().getTableRecordsGeneric(Users.class, "select * from users where id=" + userId);
    return users.get(0).getApp_pin();
  }

  private static android.view.MenuItem menuItem(HomeActivity home, int id) {
    return ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(id);
  }

  /** Signs the user in through the unlock dialog the home screen shows. */
  private static void signIn(HomeActivity home, int userId, String pin) throws Exception {
    View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
    Spinner users = dialog.findViewById(R.id.spnUser);
    // Selects the position whose item id equals userId; if none matches, the selection stays where
    // it was and the final assertion fails.
    for (int i = 0; i < users.getCount(); i++) {
      if (users.getItemIdAtPosition(i) == userId) users.setSelection(i);
    }
    Host.settle(300);
    enterPin(dialog.findViewById(R.id.pinView), pin);
    dialog.findViewById(R.id.btnLogin).performClick();
    Host.settle(300);
    assertEquals(String.valueOf(userId), App.getCredentials().getCurrentUserID());
  }

  private static void enterPin(ViewGroup pinView, String pin) {
    // Puts one character into each child EditText in order, so the PIN view needs at least as many
    // children as the PIN has characters.
    for (int i = 0; i < pin.length(); i++) ((EditText) pinView.getChildAt(i)).setText(pin.substring(i, i + 1));
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Grants every permission the package requests, so that no prompt stops the splash screen.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // peek leaves the start queued for Host.follow; the limit is 30 because the master download
    // runs first.
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    // The unlock dialog must already be showing under the tag dialog, since every test here starts
    // from it.
    assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));
    return home;
  }
}
