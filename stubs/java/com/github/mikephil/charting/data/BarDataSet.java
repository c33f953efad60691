// Stand-in for MPAndroidChart's data.BarDataSet (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** A series drawn as bars. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

  public BarDataSet(List<BarEntry> values, String label) {
    super(values, label);
  }
}
