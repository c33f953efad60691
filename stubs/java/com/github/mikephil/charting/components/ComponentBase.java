// Stand-in for MPAndroidChart's components.ComponentBase (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every part of a chart has: whether it is drawn, its text size and colour. */
public abstract class ComponentBase {
  private boolean mEnabled = true;
  private float mTextSize = 10f;
  private int mTextColor = Color.BLACK;
  private float mYOffset = 5f;

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  /** Text size in dp. */
  public void setTextSize(float size) {
    mTextSize = size;
  }

  public float getTextSize() {
    return mTextSize;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }

  public int getTextColor() {
    return mTextColor;
  }

  /** Vertical offset of the text in dp. */
  public void setYOffset(float offset) {
    mYOffset = offset;
  }

  public float getYOffset() {
    return mYOffset;
  }
}
