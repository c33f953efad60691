// Stand-in for MPAndroidChart's data.BarData (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The bar data sets of a bar chart and the width of their bars. */
public class BarData extends ChartData<IBarDataSet> {
  private float mBarWidth = 1f;

  public BarData() {
  }

  public BarData(List<IBarDataSet> dataSets) {
    super(dataSets);
  }

  /** Bar width in x-axis units. */
  public void setBarWidth(float width) {
    mBarWidth = width;
  }

  public float getBarWidth() {
    return mBarWidth;
  }
}
