// Stand-in for MPAndroidChart's components.YAxis (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

/** A vertical axis of a chart (left or right). */
public class YAxis extends AxisBase {

  /** Whether the labels go outside or inside the data area. */
  public enum YAxisLabelPosition {
    OUTSIDE_CHART, INSIDE_CHART
  }

  private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
  private float mSpaceTop = 10f;

  public void setPosition(YAxisLabelPosition position) {
    mPosition = position;
  }

  public YAxisLabelPosition getLabelPosition() {
    return mPosition;
  }

  /** Room above the highest value, in percent of the range, when the maximum is not fixed. */
  public void setSpaceTop(float percent) {
    mSpaceTop = percent;
  }

  public float getSpaceTop() {
    return mSpaceTop;
  }
}
