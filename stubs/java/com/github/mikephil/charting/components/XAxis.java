// Stand-in for MPAndroidChart's components.XAxis (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

/** The horizontal axis of a chart. */
public class XAxis extends AxisBase {

  /** Where the labels of the axis go. */
  public enum XAxisPosition {
    TOP, BOTTOM
  }

  private XAxisPosition mPosition = XAxisPosition.BOTTOM;
  private float mLabelRotationAngle;

  public void setPosition(XAxisPosition position) {
    mPosition = position;
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }

  /** Label rotation in degrees. */
  public void setLabelRotationAngle(float angle) {
    mLabelRotationAngle = angle;
  }

  public float getLabelRotationAngle() {
    return mLabelRotationAngle;
  }
}
