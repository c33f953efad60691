// Stand-in for MPAndroidChart's components.LimitLine (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A line across the chart at one value of an axis, with an optional label. */
public class LimitLine extends ComponentBase {
  private final float mLimit;
  private final String mLabel;
  private int mLineColor = Color.RED;
  private float mLineWidth = 2f;

  public LimitLine(float limit, String label) {
    mLimit = limit;
    mLabel = label;
  }

  public float getLimit() {
    return mLimit;
  }

  public String getLabel() {
    return mLabel;
  }

  public void setLineColor(int color) {
    mLineColor = color;
  }

  public int getLineColor() {
    return mLineColor;
  }

  /** Line width in dp. */
  public void setLineWidth(float width) {
    mLineWidth = width;
  }

  public float getLineWidth() {
    return mLineWidth;
  }
}
