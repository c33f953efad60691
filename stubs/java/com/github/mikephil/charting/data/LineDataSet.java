// Stand-in for MPAndroidChart's data.LineDataSet (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A series drawn as a line with circles at its points. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  private float mLineWidth = 1f;
  private float mCircleRadius = 3f;
  private int mCircleColor = Color.DKGRAY;
  private boolean mDrawCircles = true;
  private boolean mDrawCircleHole = true;

  public LineDataSet(List<Entry> values, String label) {
    super(values, label);
  }

  /** Line width in dp. */
  public void setLineWidth(float width) {
    mLineWidth = width;
  }

  @Override
  public float getLineWidth() {
    return mLineWidth;
  }

  /** Circle radius in dp. */
  public void setCircleRadius(float radius) {
    mCircleRadius = radius;
  }

  @Override
  public float getCircleRadius() {
    return mCircleRadius;
  }

  public void setCircleColor(int color) {
    mCircleColor = color;
  }

  @Override
  public int getCircleColor() {
    return mCircleColor;
  }

  public void setDrawCircles(boolean enabled) {
    mDrawCircles = enabled;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return mDrawCircles;
  }

  public void setDrawCircleHole(boolean enabled) {
    mDrawCircleHole = enabled;
  }

  @Override
  public boolean isDrawCircleHoleEnabled() {
    return mDrawCircleHole;
  }

  /** The alpha of the area under a filled line; this plain chart draws no fill, so it is unused. */
  public void setFillAlpha(int alpha) {
  }
}
