// Stand-in for MPAndroidChart's components.AxisBase (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** An axis: its range (fixed or taken from the data), its labels and its limit lines. */
public abstract class AxisBase extends ComponentBase {
  private IAxisValueFormatter mValueFormatter;
  private int mLabelCount = 5;
  private boolean mForceLabels;
  private boolean mDrawLabels = true;
  private float mGranularity;
  private boolean mCustomMinimum;
  private boolean mCustomMaximum;
  private float mAxisMinimum;
  private float mAxisMaximum;
  private final List<LimitLine> mLimitLines = new ArrayList<>();

  public void setValueFormatter(IAxisValueFormatter formatter) {
    mValueFormatter = formatter;
  }

  /** The label for value: by the formatter given, else the value with at most one decimal. */
  public String getFormattedLabel(float value) {
    if (mValueFormatter != null) {
      return mValueFormatter.getFormattedValue(value, this);
    }
    return new DecimalFormat("0.#").format(value);
  }

  /** How many labels (and grid lines); force puts them evenly from minimum to maximum. */
  public void setLabelCount(int count, boolean force) {
    mLabelCount = count;
    mForceLabels = force;
  }

  public void setDrawLabels(boolean enabled) {
    mDrawLabels = enabled;
  }

  public boolean isDrawLabelsEnabled() {
    return mDrawLabels;
  }

  /** The smallest step between two labels when their count is not forced. */
  public void setGranularity(float granularity) {
    mGranularity = granularity;
  }

  public void setAxisMinimum(float min) {
    mCustomMinimum = true;
    mAxisMinimum = min;
  }

  public void setAxisMaximum(float max) {
    mCustomMaximum = true;
    mAxisMaximum = max;
  }

  /** Same as setAxisMinimum. */
  public void setAxisMinValue(float min) {
    setAxisMinimum(min);
  }

  /** Same as setAxisMaximum. */
  public void setAxisMaxValue(float max) {
    setAxisMaximum(max);
  }

  /** The fixed minimum, else dataMin. */
  public float getAxisMinimum(float dataMin) {
    return mCustomMinimum ? mAxisMinimum : dataMin;
  }

  /** The fixed maximum, else dataMax. */
  public float getAxisMaximum(float dataMax) {
    return mCustomMaximum ? mAxisMaximum : dataMax;
  }

  public boolean isAxisMaximumCustom() {
    return mCustomMaximum;
  }

  public void addLimitLine(LimitLine limitLine) {
    mLimitLines.add(limitLine);
  }

  public List<LimitLine> getLimitLines() {
    return mLimitLines;
  }

  /** The values at which labels and grid lines go on the range min..max. */
  public float[] getLabelValues(float min, float max) {
    int count = Math.max(mLabelCount, 2);
    float step = (max - min) / (count - 1);
    if (!mForceLabels && mGranularity > 0 && step < mGranularity) {
      step = mGranularity;
      count = (int) ((max - min) / step) + 1;
    }
    float[] values = new float[count];
    for (int i = 0; i < count; i++) {
      values[i] = min + step * i;
    }
    return values;
  }
}
