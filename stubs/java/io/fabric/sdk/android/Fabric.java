// Stand-in for Fabric's io.fabric.sdk.android.Fabric (no registry here serves Fabric).
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Holds the kits set up for the app (Crashlytics, which has nothing to set up here). */
public class Fabric {
  private static volatile Fabric singleton;

  private final List<Object> mKits;

  private Fabric(List<Object> kits) {
    mKits = kits;
  }

  /** Sets up Fabric with the kits, once; later calls return the first instance. */
  public static Fabric with(Context context, Object... kits) {
    if (singleton == null) {
      synchronized (Fabric.class) {
        if (singleton == null) {
          singleton = new Fabric(Collections.unmodifiableList(Arrays.asList(kits)));
        }
      }
    }
    return singleton;
  }
}
