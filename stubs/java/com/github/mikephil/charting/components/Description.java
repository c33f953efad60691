// Stand-in for MPAndroidChart's components.Description (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.components;

/** A text drawn in the bottom right corner of a chart. */
public class Description extends ComponentBase {
  private String mText = "";

  public void setText(String text) {
    mText = text;
  }

  public String getText() {
    return mText;
  }
}
