package com.zenrezo.asman;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.zenrezo.asman.ui.activity.CustomCrashActivity;
import com.zenrezo.asman.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * An exception that reaches the top of the main thread brings up the crash screen with the build
 * version and the trace; its restart starts the splash again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashScreenTest.ProcessKeptAlive.class)
public class CrashScreenTest {

  @Test
  public void crashShowsTheTraceAndRestartStartsTheSplash() throws Exception {
    // Robolectric does not create the providers the manifest declares: the crash library's is
    // created here from its declaration, as a device would.
    ProviderInfo declared = App.getContext().getPackageManager().resolveContentProvider("com.zenrezo.asman.customactivityoncrashinitprovider", 0);
    Robolectric.buildContentProvider(Class.forName(declared.name).asSubclass(ContentProvider.class)).create(declared);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("test crash"));
    Activity crash = Host.follow(splash);
    assertTrue(crash instanceof CustomCrashActivity);
    String details = ((TextView) crash.findViewById(R.id.tvIssue)).getText().toString();
    assertTrue(details.contains("Build version: 2.20.0"));
    assertTrue(details.contains("IllegalStateException: test crash"));
    // The trace (this test's stack, longer than the screen) scrolls above the buttons, on screen.
    View report = crash.findViewById(R.id.btnReportIssue);
    int[] at = new int[2];
    report.getLocationInWindow(at);
    assertTrue(report.getHeight() > 0 && at[1] + report.getHeight() <= crash.getWindow().getDecorView().getHeight());
    crash.findViewById(R.id.btnRestart).performClick();
    assertTrue(Host.follow(crash) instanceof SplashActivity);
  }

  /** The crash library ends the process after a crash and on restart; the test JVM stays. */
  @Implements(CustomActivityOnCrash.class)
  public static class ProcessKeptAlive {
    @Implementation
    protected static void killCurrentProcess() {
    }
  }
}
