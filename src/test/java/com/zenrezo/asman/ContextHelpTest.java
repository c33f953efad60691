/*
 * Walks from the splash to the home screen, opens context help, and checks which module title and
 * sections the help dialog shows. Picking an entry from the module-list dialog changes the title
 * inside the same help dialog. Back on that dialog returns to the previous module instead of
 * closing it. After the language switch is ticked, the titles and section texts are compared with
 * Hindi strings. Dialogs are located by class simple name, and visible text is gathered or clicked
 * by recursing through the view tree.
 */
package com.zenrezo.asman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.asman.ui.activity.HomeActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Context help: the home screen's help opens the HOME module from the CONTEXT_HELP database; the
 * module list moves to another module, and back returns to the one before. Switched to Hindi,
 * Home, Case management and the partograph show their Hindi titles and sections.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextHelpTest {

  /**
   * The server is started once, lazily, and shared by the tests of the class. It is closed in
   * stopServer.
   */
  private static LocalServer server;

  @Before
  public void pointAtServer() throws Exception {
    // The null check keeps a single server across tests, while each test points the app at it
    // again.
    if (server == null) server = LocalServer.start();
    server.pointAppAt();
  }

  @AfterClass
  public static void stopServer() {
    server.close();
  }

  @Test
  public void helpShowsTheModuleAndMovesBetweenModules() throws Exception {
    HomeActivity home = openHome();
    home.findViewById(R.id.ivHelp).performClick();
    Host.settle(1000);
    DialogFragment help = dialog(home, "ContextSensitiveHelpDialog");
    TextView module = help.getView().findViewById(R.id.tvHelpModuleName);
    // The title is filled in after the dialog opens, so this polls until it reads Home.
    assertTrue(Host.waitFor(() -> "Home".equals(module.getText().toString()), 10));
    RecyclerView sections = help.getView().findViewById(R.id.rvView);
    assertTrue(sections.getAdapter().getItemCount() > 0);

    // The module list is a separate dialog. Choosing an entry rewrites the same tvHelpModuleName
    // view, so the module reference stays valid.
    help.getView().findViewById(R.id.ivMenu).performClick();
    Host.settle(1000);
    View modules = dialog(home, "ContextHelpModuleListDialog").getView();
    assertTrue(clickText(modules, "Reports and Registers"));
    Host.settle(1000);
    assertEquals("Reports and Registers", module.getText().toString());

    // isAdded confirms that back moved to the previous module and did not dismiss the help.
    help.getDialog().onBackPressed();
    Host.settle(1000);
    assertEquals("Home", module.getText().toString());
    assertTrue(help.isAdded());

    ((CompoundButton) help.getView().findViewById(R.id.switchLang)).setChecked(true);
    Host.settle(1000);
    assertEquals("होम", module.getText().toString());
    assertTrue(sections(help).contains("किसी संख्या पर टैप करें"));
    // Each pair holds a module title to pick from the list and a text expected among that module's
    // sections.
    String[][] hindiModules = {{"केस प्रबंधन", "फ़िल्टर का उपयोग करें"}, {"पार्टोग्राफ", "चार्ट पर टैप करें"}};
    for (String[] hindi : hindiModules) {
      help.getView().findViewById(R.id.ivMenu).performClick();
      Host.settle(1000);
      assertTrue(clickText(dialog(home, "ContextHelpModuleListDialog").getView(), hindi[0]));
      Host.settle(1000);
      assertEquals(hindi[0], module.getText().toString());
      assertTrue(sections(help).contains(hindi[1]));
    }
  }

  /** The texts of the help's list scrolled to its second block, the sections. */
  private static String sections(DialogFragment help) throws Exception {
    // Scrolling to position 1 lays out the second block, so its texts are present among the drawn
    // children.
    RecyclerView list = help.getView().findViewById(R.id.rvView);
    list.scrollToPosition(1);
    Host.settle(300);
    return texts(list);
  }

  private static String texts(View view) {
    // Depth-first, each TextView's text is appended with a newline, so a contains check matches
    // text from any drawn row.
    StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      all.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return all.toString();
  }

  private static boolean clickText(View view, String text) {
    // Titles are compared after trimming. Only the first match found depth-first is clicked.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
      view.performClick();
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static DialogFragment dialog(HomeActivity home, String type) {
    // Returns the first fragment whose class simple name matches, and throws AssertionError when
    // none is found.
    for (Fragment f : home.getSupportFragmentManager().getFragments()) {
      if (f.getClass().getSimpleName().equals(type)) return (DialogFragment) f;
    }
    throw new AssertionError("no " + type);
  }

  /** From the launcher through the disclaimer and the master download to the home screen. */
  private static HomeActivity openHome() throws Exception {
    // Grants every permission the package declares before the splash starts.
    shadowOf(App.getContext()).grantPermissions(App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The positive button of the latest alert dialog is the disclaimer's accept button. The test
    // then waits for the splash to start its next screen, which Host.follow opens.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 30));
    HomeActivity home = (HomeActivity) Host.follow(splash);
    Host.settle(1000);
    return home;
  }
}
