// Stand-in for MPAndroidChart's interfaces.datasets.ILineDataSet (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set drawn as a line through its entries, with circles at the points. */
public interface ILineDataSet extends IDataSet<Entry> {
  float getLineWidth();

  float getCircleRadius();

  int getCircleColor();

  boolean isDrawCirclesEnabled();

  boolean isDrawCircleHoleEnabled();
}
