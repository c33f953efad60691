// Stand-in for MPAndroidChart's components.MarkerView (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A view a chart draws over a selected entry. It holds the given layout; subclasses fill it in
 * refreshContent.
 */
public class MarkerView extends RelativeLayout {
  private Chart<?> mChart;

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this, true);
  }

  /** The chart this marker is drawn on. */
  public void setChartView(Chart<?> chart) {
    mChart = chart;
  }

  public Chart<?> getChartView() {
    return mChart;
  }

  /** Called before the marker is drawn for the selected entry. */
  public void refreshContent(Entry e, Highlight highlight) {
  }
}
