// Stand-in for MPAndroidChart's formatter.IAxisValueFormatter (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into the label drawn for it. */
public interface IAxisValueFormatter {
  String getFormattedValue(float value, AxisBase axis);
}
