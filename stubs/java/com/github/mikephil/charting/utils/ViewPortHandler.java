// Stand-in for MPAndroidChart's utils.ViewPortHandler (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of a chart in which its data is drawn, in view pixels. */
public class ViewPortHandler {
  private final RectF mContentRect = new RectF();

  public RectF getContentRect() {
    return mContentRect;
  }
}
