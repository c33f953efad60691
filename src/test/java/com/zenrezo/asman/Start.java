/*
 * Walks the app from its splash activity through at most twelve steps. Each step lets the main
 * looper and background work settle, then captures the current activity's window. If a dialog is
 * showing, it captures that too and clicks its positive button; otherwise it builds the next
 * activity that was started. The `shots` counter is shared by every capture: it numbers the file
 * names, and the first capture clears older pictures.
 */
package com.zenrezo.asman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.zenrezo.asman.ui.activity.SplashActivity;

/**
 * The program's start (README): runs the launcher activity under Robolectric against the
 * stand-in server, goes on as a new user would (accepts the disclaimer and every dialog's
 * positive button, grants the permissions asked for, follows each activity started), and for
 * each screen prints its visible texts and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h600dp-land")
public class Start {

  /**
   * Counts captures over the whole run, giving the file prefix 01, 02 and so on.
   */
  private int shots = 0;

  @Test
  public void start() throws Exception {
    try (LocalServer server = LocalServer.start()) {
      server.pointAppAt();
      shadowOf(App.getContext()).grantPermissions(permissions());
      Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
      // The cap of twelve ends the walk even if dialogs or activities keep appearing.
      for (int step = 0; step < 12 && activity != null; step++) {
        settle();
        // The activity is captured first at an exact height of 800, so each step yields its
        // picture even when a dialog covers it.
        show(activity, activity.getWindow().getDecorView(), View.MeasureSpec.EXACTLY);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
          // AT_MOST lets the dialog take only the height its content needs, up to 800.
          show(activity, dialog.getWindow().getDecorView(), View.MeasureSpec.AT_MOST);
          View ok = dialog.findViewById(android.R.id.button1);
          // Without a positive button the dialog would stay showing and repeat each step, so the
          // walk stops.
          if (ok == null) break;
          ok.performClick();
          // Stays on the same activity so the next step settles and captures the result of the
          // click.
          continue;
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Also checks activities started through the application context rather than the activity.
        if (next == null) next = shadowOf(App.getContext()).getNextStartedActivity();
        if (next == null) break;
        // The intent must name an explicit component; asSubclass throws if the class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, next).setup().get();
      }
    }
  }

  /**
   * Every permission the manifest requests, granted before start so no runtime prompt appears.
   */
  private static String[] permissions() throws Exception {
    return App.getContext().getPackageManager()
        .getPackageInfo(App.getContext().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
        .requestedPermissions;
  }

  /** Lets the main looper and the background work of the screen run until it is quiet. */
  static void settle() throws InterruptedException {
    // Forty rounds of idling and a 100 ms sleep, about four seconds, so results posted by
    // background threads get run.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    // Runs whatever was posted during the last sleep.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void show(Activity activity, View root, int heightMode) throws Exception {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    // For example, the third capture on SplashActivity gives "03-SplashActivity".
    String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
    System.out.println("SCREEN " + name + ": " + String.join(" | ", texts));
    int w = 1280, h = 800;
    root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(h, heightMode));
    // Height is at least 1, because createBitmap rejects a zero height.
    root.layout(0, 0, w, Math.max(1, root.getMeasuredHeight()));
    Bitmap bitmap = Bitmap.createBitmap(w, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    // Only the first capture clears the folder, so pictures from one run are never mixed with an
    // earlier run's.
    if (shots == 1) deleteAll(dir);
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void deleteAll(File dir) {
    File[] files = dir.listFiles();
    // Deletes only entries directly inside the folder; a null listing means the folder does not
    // exist yet.
    if (files != null) for (File file : files) file.delete();
  }

  private static void collect(View view, List<String> texts) {
    // A view that is not visible is skipped along with all its children.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Whitespace-only texts are dropped; kept texts are trimmed.
      if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
    }
    if (view instanceof ViewGroup) {
      // Depth-first in child order, so texts are listed in layout order.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
