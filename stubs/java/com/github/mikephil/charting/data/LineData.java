// Stand-in for MPAndroidChart's data.LineData (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The line data sets of a line chart. */
public class LineData extends ChartData<ILineDataSet> {
}
