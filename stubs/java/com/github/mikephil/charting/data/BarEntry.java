// Stand-in for MPAndroidChart's data.BarEntry (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

/** One bar: its x (centre), its height y and optional data. */
public class BarEntry extends Entry {

  public BarEntry(float x, float y, Object data) {
    super(x, y, data);
  }
}
