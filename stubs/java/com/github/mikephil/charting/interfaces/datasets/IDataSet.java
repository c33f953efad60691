// Stand-in for MPAndroidChart's interfaces.datasets.IDataSet (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What a chart reads from a data set to draw it. */
public interface IDataSet<T extends Entry> {
  String getLabel();

  int getEntryCount();

  T getEntryForIndex(int index);

  /** The colour of the entry at index (the set's colours repeat). */
  int getColor(int index);

  IValueFormatter getValueFormatter();

  boolean isDrawValuesEnabled();

  float getValueTextSize();

  void setValueTextSize(float size);

  Paint.Align getValueTextAlign();

  float getXMin();

  float getXMax();

  float getYMin();

  float getYMax();
}
