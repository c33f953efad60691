// Stand-in for html-builder's com.jaredrummler.android.util.HtmlBuilder (no registry here serves it).
package com.jaredrummler.android.util;

import android.text.Html;
import android.text.Spanned;

/** Builds an HTML text piece by piece and turns it into styled text. */
public class HtmlBuilder {
  private final StringBuilder html = new StringBuilder();

  /** Appends text or markup as it is (another builder appends its HTML). */
  public HtmlBuilder append(Object text) {
    html.append(text);
    return this;
  }

  /** A line break. */
  public HtmlBuilder br() {
    html.append("<br>");
    return this;
  }

  /** A paragraph holding the text. */
  public HtmlBuilder p(String text) {
    html.append("<p>").append(text).append("</p>");
    return this;
  }

  /** Opens a level-6 heading; the caller closes it. */
  public HtmlBuilder h6() {
    html.append("<h6>");
    return this;
  }

  /** The text in the given colour (an ARGB int; the alpha is dropped). */
  public HtmlBuilder font(int color, String text) {
    html.append(String.format("<font color=\"#%06X\">", color & 0xFFFFFF)).append(text)
        .append("</font>");
    return this;
  }

  /** The HTML turned into styled text. */
  public Spanned build() {
    return Html.fromHtml(html.toString());
  }

  /** The HTML built so far. */
  @Override
  public String toString() {
    return html.toString();
  }
}
