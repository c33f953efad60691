// Stand-in for MPAndroidChart's data.DataSet (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series with their label, colours and value text settings. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  private List<T> mValues;
  private final String mLabel;
  /**
   * The default here is dark grey; the library's default data set colour is a light blue.
   */
  private int[] mColors = {Color.DKGRAY};
  private IValueFormatter mValueFormatter;
  private boolean mDrawValues = true;
  private float mValueTextSize = 10f;
  private Paint.Align mValueTextAlign = Paint.Align.CENTER;
  private float mXMin;
  private float mXMax;
  private float mYMin;
  private float mYMax;

  public DataSet(List<T> values, String label) {
    mLabel = label;
    setValues(values);
  }

  /** Replaces the entries (the chart shows them after notifyDataSetChanged). */
  public void setValues(List<T> values) {
    mValues = values == null ? new ArrayList<T>() : values;
    mXMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mYMax = -Float.MAX_VALUE;
    for (T e : mValues) {
      mXMin = Math.min(mXMin, e.getX());
      mXMax = Math.max(mXMax, e.getX());
      mYMin = Math.min(mYMin, e.getY());
      mYMax = Math.max(mYMax, e.getY());
    }
  }

  @Override
  public String getLabel() {
    return mLabel;
  }

  @Override
  public int getEntryCount() {
    return mValues.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return mValues.get(index);
  }

  public void setColor(int color) {
    mColors = new int[] {color};
  }

  public void setColors(int... colors) {
    mColors = colors;
  }

  @Override
  public int getColor(int index) {
    return mColors[index % mColors.length];
  }

  public void setValueFormatter(IValueFormatter formatter) {
    mValueFormatter = formatter;
  }

  @Override
  public IValueFormatter getValueFormatter() {
    // This gives null when no formatter was set; MPAndroidChart returns its default value
    // formatter instead.
    return mValueFormatter;
  }

  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return mDrawValues;
  }

  /** Value text size in dp. */
  @Override
  public void setValueTextSize(float size) {
    // The size is kept as given; MPAndroidChart converts it from dp to pixels when it is set.
    mValueTextSize = size;
  }

  @Override
  public float getValueTextSize() {
    return mValueTextSize;
  }

  public void setValueTextAlign(Paint.Align align) {
    mValueTextAlign = align;
  }

  @Override
  public Paint.Align getValueTextAlign() {
    return mValueTextAlign;
  }

  @Override
  public float getXMin() {
    return mXMin;
  }

  @Override
  public float getXMax() {
    return mXMax;
  }

  @Override
  public float getYMin() {
    return mYMin;
  }

  @Override
  public float getYMax() {
    return mYMax;
  }
}
