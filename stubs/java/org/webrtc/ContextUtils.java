// Stand-in for WebRTC's org.webrtc.ContextUtils (comes with the Sinch SDK, which no registry here serves).
package org.webrtc;

import android.content.Context;

/** Holds the application context; a calling client sets it when it is built. */
public class ContextUtils {
  private static Context applicationContext;

  public static void initialize(Context context) {
    applicationContext = context;
  }

  public static Context getApplicationContext() {
    return applicationContext;
  }
}
