// Stand-in for MPAndroidChart's components.Legend (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

/** The list of data set labels, each after a mark in its colour. */
public class Legend extends ComponentBase {

  public enum LegendVerticalAlignment {
    TOP, BOTTOM
  }

  public enum LegendHorizontalAlignment {
    LEFT, RIGHT
  }

  public enum LegendOrientation {
    HORIZONTAL, VERTICAL
  }

  public enum LegendForm {
    SQUARE, CIRCLE
  }

  private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
  private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
  private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
  private boolean mDrawInside;
  private LegendForm mForm = LegendForm.SQUARE;
  private float mFormSize = 8f;
  private float mXEntrySpace = 6f;

  public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    mVerticalAlignment = alignment;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return mVerticalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    mHorizontalAlignment = alignment;
  }

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return mHorizontalAlignment;
  }

  public void setOrientation(LegendOrientation orientation) {
    mOrientation = orientation;
  }

  public LegendOrientation getOrientation() {
    return mOrientation;
  }

  /** Whether the legend is drawn over the data area instead of beside it. */
  public void setDrawInside(boolean drawInside) {
    mDrawInside = drawInside;
  }

  public boolean isDrawInsideEnabled() {
    return mDrawInside;
  }

  public void setForm(LegendForm form) {
    mForm = form;
  }

  public LegendForm getForm() {
    return mForm;
  }

  /** Size of the colour mark in dp. */
  public void setFormSize(float size) {
    mFormSize = size;
  }

  public float getFormSize() {
    return mFormSize;
  }

  /** Space between two entries in dp. */
  public void setXEntrySpace(float space) {
    mXEntrySpace = space;
  }

  public float getXEntrySpace() {
    return mXEntrySpace;
  }
}
