package com.zenrezo.asman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zenrezo.asman.constants.AppConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the tests need of the host: running the main looper while background work goes on, and
 * following the activity an activity starts.
 */
final class Host {

  private Host() {
  }

  /** Runs the main looper until the condition holds, for at most the given seconds. */
  static boolean waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return true;
      Thread.sleep(50);
    }
    return false;
  }

  /**
   * Waits for the condition while the upload service's rounds come: the clock moves on by the
   * upload interval each second, so a round skipped while the last one's requests were still
   * running comes again.
   */
  static boolean waitForUpload(BooleanSupplier condition, int seconds) throws InterruptedException {
    for (int second = 0; second < seconds; second++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstants.APP_CSF_UPLOAD_INTERVAL));
      if (waitFor(condition, 1)) return true;
    }
    return false;
  }

  /** Runs the main looper for the given milliseconds, letting background work finish. */
  static void settle(int millis) throws InterruptedException {
    waitFor(() -> false, 0);
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The activity that the given one started, created and resumed, or null. */
  static Activity follow(Activity from) throws Exception {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null) next = shadowOf(App.getContext()).getNextStartedActivity();
    if (next == null) return null;
    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next).setup().get();
  }
}
