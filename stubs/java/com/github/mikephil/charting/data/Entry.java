// Stand-in for MPAndroidChart's data.Entry (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** One point of a data set: x, y, optional data and an optional icon drawn at the point. */
public class Entry {
  private float mX;
  private float mY;
  private Object mData;
  private Drawable mIcon;

  public Entry(float x, float y) {
    mX = x;
    mY = y;
  }

  public Entry(float x, float y, Object data) {
    this(x, y);
    mData = data;
  }

  public float getX() {
    return mX;
  }

  public float getY() {
    return mY;
  }

  public Object getData() {
    return mData;
  }

  public Drawable getIcon() {
    return mIcon;
  }

  public void setIcon(Drawable icon) {
    mIcon = icon;
  }
}
