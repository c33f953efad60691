// Stand-in for MPAndroidChart's data.ChartData (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart shows, with the x and y range they cover together. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  private final List<T> mDataSets;
  private float mXMin;
  private float mXMax;
  private float mYMin;
  private float mYMax;

  public ChartData() {
    this(new ArrayList<T>());
  }

  public ChartData(List<T> dataSets) {
    mDataSets = dataSets;
    notifyDataChanged();
  }

  public void addDataSet(T dataSet) {
    mDataSets.add(dataSet);
    notifyDataChanged();
  }

  public T getDataSetByIndex(int index) {
    return mDataSets.get(index);
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  /** Removes every data set. */
  public void clearValues() {
    mDataSets.clear();
    notifyDataChanged();
  }

  /** Sets the value text size (dp) of every data set. */
  public void setValueTextSize(float size) {
    for (T set : mDataSets) {
      set.setValueTextSize(size);
    }
  }

  /** Recomputes the range after data sets or their entries changed. */
  public void notifyDataChanged() {
    mXMin = Float.MAX_VALUE;
    mXMax = -Float.MAX_VALUE;
    mYMin = Float.MAX_VALUE;
    mYMax = -Float.MAX_VALUE;
    for (T set : mDataSets) {
      if (set.getEntryCount() > 0) {
        mXMin = Math.min(mXMin, set.getXMin());
        mXMax = Math.max(mXMax, set.getXMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mYMax = Math.max(mYMax, set.getYMax());
      }
    }
  }

  /** The number of entries of all sets together. */
  public int getEntryCount() {
    int count = 0;
    for (T set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  public float getXMin() {
    return mXMin;
  }

  public float getXMax() {
    return mXMax;
  }

  public float getYMin() {
    return mYMin;
  }

  public float getYMax() {
    return mYMax;
  }
}
