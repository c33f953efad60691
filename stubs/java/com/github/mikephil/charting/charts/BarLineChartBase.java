// Stand-in for MPAndroidChart's charts.BarLineChartBase (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

/**
 * A chart on an x axis and a left and right y axis (both on the left axis's range), with grid
 * lines at the axis labels, limit lines, value texts, entry icons, legend and description. The
 * subclass draws the entries themselves. It never scales or pans.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>>
    extends Chart<T> {
  protected final YAxis mAxisLeft = new YAxis();
  /**
   * Unlike the library, where the right axis gets its own range from the data sets bound to it,
   * this stub computes no range for it, so its labels and positions all follow the left axis.
   */
  protected final YAxis mAxisRight = new YAxis();
  private int mMaxVisibleCount = 100;
  protected float mXMin;
  protected float mXMax;
  protected float mYMin;
  protected float mYMax;
  protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  /** Value texts are drawn only while the data has fewer entries than this. */
  public void setMaxVisibleValueCount(int count) {
    mMaxVisibleCount = count;
  }

  /** Whether touch gestures may scale the chart; this chart never scales, so there is none to stop. */
  public void setScaleEnabled(boolean enabled) {
  }

  /** Whether a pinch scales both axes at once; this chart never scales, so there is none to stop. */
  public void setPinchZoom(boolean enabled) {
  }

  /** The x range the entries need when the x axis has no fixed range. */
  protected float[] getDataXRange() {
    return new float[] {mData.getXMin(), mData.getXMax()};
  }

  /** Draws the entries of the shown data inside the content rectangle. */
  protected abstract void drawData(Canvas canvas);

  /** Pixel x of an x value. */
  protected float toPixelX(float x) {
    RectF c = mViewPortHandler.getContentRect();
    return c.left + (x - mXMin) / (mXMax - mXMin) * c.width();
  }

  /** Pixel y of a y value. */
  protected float toPixelY(float y) {
    RectF c = mViewPortHandler.getContentRect();
    return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
  }

  @Override
  protected float[] getPosition(Entry e) {
    return new float[] {toPixelX(e.getX()), toPixelY(e.getY())};
  }

  /** Sets the x and y ranges from the axes' fixed values or the data. */
  private void computeRanges() {
    boolean empty = mData.getEntryCount() == 0;
    float[] dataX = empty ? new float[] {0f, 1f} : getDataXRange();
    mXMin = mXAxis.getAxisMinimum(dataX[0]);
    mXMax = mXAxis.getAxisMaximum(dataX[1]);
    float dataYMin = empty ? 0f : mData.getYMin();
    float dataYMax = empty ? 1f : mData.getYMax();
    mYMin = mAxisLeft.getAxisMinimum(dataYMin);
    mYMax = mAxisLeft.getAxisMaximum(dataYMax);
    // Only the top is padded here. The library's YAxis also lowers the minimum by getSpaceBottom()
    // percent of the range when no minimum is fixed, and widens a zero range by one on both sides,
    // whereas here only mYMax moves up by one.
    if (!mAxisLeft.isAxisMaximumCustom()) {
      mYMax += (mYMax - mYMin) * mAxisLeft.getSpaceTop() / 100f;
    }
    if (mXMax <= mXMin) {
      mXMax = mXMin + 1f;
    }
    if (mYMax <= mYMin) {
      mYMax = mYMin + 1f;
    }
  }

  @Override
  protected void drawChart(Canvas canvas) {
    computeRanges();
    float[] xLabels = mXAxis.getLabelValues(mXMin, mXMax);
    float[] yLabels = mAxisLeft.getLabelValues(mYMin, mYMax);
    float pad = 10f * mDensity;
    RectF content = mViewPortHandler.getContentRect();
    content.set(pad, pad, getWidth() - pad, getHeight() - pad);

    float legendHeight = legendHeight();
    if (legendHeight > 0 && !mLegend.isDrawInsideEnabled()) {
      if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
        content.top += legendHeight;
      } else {
        content.bottom -= legendHeight;
      }
    }
    if (showsLabels(mXAxis)) {
      float height = xLabelHeight(xLabels);
      if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
        content.top += height;
      } else {
        content.bottom -= height;
      }
    }
    if (showsLabels(mAxisLeft) && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
      content.left += yLabelWidth(mAxisLeft, yLabels);
    }
    if (showsLabels(mAxisRight) && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
      content.right -= yLabelWidth(mAxisRight, yLabels);
    }
    if (content.width() <= 0 || content.height() <= 0) {
      return;
    }

    drawGrid(canvas, xLabels, yLabels);
    // Limit lines are drawn before the entries, so the data covers them. The library draws them
    // over the data unless drawing behind the data is enabled on the axis.
    drawLimitLines(canvas);
    canvas.save();
    canvas.clipRect(content);
    drawData(canvas);
    canvas.restore();
    drawValuesAndIcons(canvas);
    drawXLabels(canvas, xLabels);
    drawYLabels(canvas, mAxisLeft, yLabels, true);
    drawYLabels(canvas, mAxisRight, yLabels, false);
    drawLegend(canvas);
    drawDescription(canvas);
    drawMarker(canvas);
  }

  private boolean showsLabels(AxisBase axis) {
    return axis.isEnabled() && axis.isDrawLabelsEnabled();
  }

  private void setTextPaint(AxisBase axis) {
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(axis.getTextColor());
    mPaint.setTextSize(axis.getTextSize() * mDensity);
  }

  /** The height the x labels take, turned by their rotation. */
  private float xLabelHeight(float[] values) {
    setTextPaint(mXAxis);
    float width = 0;
    for (float v : values) {
      width = Math.max(width, mPaint.measureText(mXAxis.getFormattedLabel(v)));
    }
    double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
    float height = mPaint.getTextSize();
    return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)))
        + 4f * mDensity;
  }

  private float yLabelWidth(YAxis axis, float[] values) {
    setTextPaint(axis);
    float width = 0;
    for (float v : values) {
      for (String line : axis.getFormattedLabel(v).split("\n")) {
        width = Math.max(width, mPaint.measureText(line));
      }
    }
    return width + 6f * mDensity;
  }

  /**
   * Unlike the library, which takes grid and axis-line colours and widths from each axis and skips
   * them when grid or axis-line drawing is turned off, this stub draws them in fixed greys
   * whenever the axis is enabled.
   */
  private void drawGrid(Canvas canvas, float[] xLabels, float[] yLabels) {
    RectF c = mViewPortHandler.getContentRect();
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(1f);
    mPaint.setColor(Color.LTGRAY);
    if (mXAxis.isEnabled()) {
      for (float v : xLabels) {
        canvas.drawLine(toPixelX(v), c.top, toPixelX(v), c.bottom, mPaint);
      }
    }
    if (mAxisLeft.isEnabled()) {
      for (float v : yLabels) {
        canvas.drawLine(c.left, toPixelY(v), c.right, toPixelY(v), mPaint);
      }
    }
    mPaint.setColor(Color.GRAY);
    if (mXAxis.isEnabled()) {
      float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top : c.bottom;
      canvas.drawLine(c.left, y, c.right, y, mPaint);
    }
    if (mAxisLeft.isEnabled()) {
      canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
    }
    if (mAxisRight.isEnabled()) {
      canvas.drawLine(c.right, c.top, c.right, c.bottom, mPaint);
    }
  }

  private void drawLimitLines(Canvas canvas) {
    RectF c = mViewPortHandler.getContentRect();
    for (LimitLine line : mAxisLeft.getLimitLines()) {
      float y = toPixelY(line.getLimit());
      if (y < c.top || y > c.bottom) {
        continue;
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setColor(line.getLineColor());
      mPaint.setStrokeWidth(line.getLineWidth() * mDensity);
      canvas.drawLine(c.left, y, c.right, y, mPaint);
      if (line.getLabel() != null && !line.getLabel().isEmpty()) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(line.getTextColor());
        mPaint.setTextSize(line.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(line.getLabel(), c.right - 2f * mDensity, y - 2f * mDensity, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
      }
    }
    // X-axis limit lines get no label here, though the library draws their labels as it does for
    // y-axis lines.
    for (LimitLine line : mXAxis.getLimitLines()) {
      float x = toPixelX(line.getLimit());
      if (x < c.left || x > c.right) {
        continue;
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setColor(line.getLineColor());
      mPaint.setStrokeWidth(line.getLineWidth() * mDensity);
      canvas.drawLine(x, c.top, x, c.bottom, mPaint);
    }
  }

  /** The value texts (while few enough entries) and the entry icons. */
  private void drawValuesAndIcons(Canvas canvas) {
    boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
    DecimalFormat format = new DecimalFormat("0.#");
    RectF c = mViewPortHandler.getContentRect();
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
      mPaint.setStyle(Paint.Style.FILL);
      // Value texts are always black here. The library colours them with each data set's value
      // text colour.
      mPaint.setColor(Color.BLACK);
      mPaint.setTextSize(set.getValueTextSize() * mDensity);
      mPaint.setTextAlign(set.getValueTextAlign());
      for (int j = 0; j < set.getEntryCount(); j++) {
        Entry e = set.getEntryForIndex(j);
        float[] p = getPosition(e);
        if (p[0] < c.left || p[0] > c.right) {
          continue;
        }
        Drawable icon = e.getIcon();
        if (icon != null) {
          int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (12 * mDensity);
          int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (12 * mDensity);
          icon.setBounds((int) p[0] - w / 2, (int) p[1] - h / 2, (int) p[0] + w / 2,
              (int) p[1] + h / 2);
          icon.draw(canvas);
        }
        if (drawValues && set.isDrawValuesEnabled()) {
          String text = set.getValueFormatter() != null
              ? set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler)
              : format.format(e.getY());
          canvas.drawText(text, p[0], p[1] - 5f * mDensity, mPaint);
        }
      }
    }
    mPaint.setTextAlign(Paint.Align.LEFT);
  }

  private void drawXLabels(Canvas canvas, float[] values) {
    if (!showsLabels(mXAxis)) {
      return;
    }
    RectF c = mViewPortHandler.getContentRect();
    setTextPaint(mXAxis);
    boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
    float angle = mXAxis.getLabelRotationAngle();
    for (float v : values) {
      String label = mXAxis.getFormattedLabel(v);
      float x = toPixelX(v);
      float y = top ? c.top - 4f * mDensity : c.bottom + 4f * mDensity + mPaint.getTextSize();
      canvas.save();
      if (angle != 0) {
        float anchorY = top ? c.top - 4f * mDensity : c.bottom + 4f * mDensity;
        canvas.rotate(angle, x, anchorY);
        mPaint.setTextAlign(top ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(label, x, anchorY + mPaint.getTextSize() / 3f, mPaint);
      } else {
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, x, y, mPaint);
      }
      canvas.restore();
    }
    mPaint.setTextAlign(Paint.Align.LEFT);
  }

  /** Draws an axis's labels (each line of a label under the one before). */
  private void drawYLabels(Canvas canvas, YAxis axis, float[] values, boolean left) {
    if (!showsLabels(axis)) {
      return;
    }
    RectF c = mViewPortHandler.getContentRect();
    setTextPaint(axis);
    boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    float gap = 3f * mDensity;
    float x;
    if (left) {
      mPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
      x = outside ? c.left - gap : c.left + gap;
    } else {
      mPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
      x = outside ? c.right + gap : c.right - gap;
    }
    float offset = axis.getYOffset() * mDensity / 2f;
    for (float v : values) {
      float y = toPixelY(v) + mPaint.getTextSize() / 3f + offset;
      for (String line : axis.getFormattedLabel(v).split("\n")) {
        canvas.drawText(line, x, y, mPaint);
        y += mPaint.getTextSize();
      }
    }
    mPaint.setTextAlign(Paint.Align.LEFT);
  }

  /** The height of the legend, 0 when it shows nothing. */
  private float legendHeight() {
    if (!mLegend.isEnabled()) {
      return 0;
    }
    int rows = 0;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      String label = mData.getDataSetByIndex(i).getLabel();
      if (label != null && !label.isEmpty()) {
        rows++;
      }
    }
    if (rows == 0) {
      return 0;
    }
    if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
      rows = 1;
    }
    float row = Math.max(mLegend.getFormSize(), mLegend.getTextSize()) * mDensity * 1.5f;
    return rows * row;
  }

  private void drawLegend(Canvas canvas) {
    float height = legendHeight();
    if (height <= 0) {
      return;
    }
    RectF c = mViewPortHandler.getContentRect();
    float form = mLegend.getFormSize() * mDensity;
    float row = Math.max(mLegend.getFormSize(), mLegend.getTextSize()) * mDensity * 1.5f;
    float space = mLegend.getXEntrySpace() * mDensity;
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setTextSize(mLegend.getTextSize() * mDensity);
    mPaint.setTextAlign(Paint.Align.LEFT);
    boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
    boolean inside = mLegend.isDrawInsideEnabled();
    float y = top ? (inside ? c.top : c.top - height) : (inside ? c.bottom - height : getHeight() - 10f * mDensity - height);
    float width = 0;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      String label = mData.getDataSetByIndex(i).getLabel();
      if (label != null && !label.isEmpty()) {
        width += form + 4f * mDensity + mPaint.measureText(label) + space;
      }
    }
    boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
    float startX = right ? c.right - width : c.left;
    float x = startX;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
      String label = set.getLabel();
      if (label == null || label.isEmpty()) {
        continue;
      }
      float centerY = y + row / 2f;
      mPaint.setColor(set.getColor(0));
      if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
        canvas.drawCircle(x + form / 2f, centerY, form / 2f, mPaint);
      } else {
        canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
      }
      mPaint.setColor(mLegend.getTextColor());
      canvas.drawText(label, x + form + 4f * mDensity, centerY + mPaint.getTextSize() / 3f, mPaint);
      if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
        x += form + 4f * mDensity + mPaint.measureText(label) + space;
      } else {
        y += row;
      }
    }
  }

  private void drawDescription(Canvas canvas) {
    String text = mDescription.getText();
    if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
      return;
    }
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(mDescription.getTextColor());
    mPaint.setTextSize(mDescription.getTextSize() * mDensity);
    mPaint.setTextAlign(Paint.Align.RIGHT);
    canvas.drawText(text, getWidth() - 10f * mDensity, getHeight() - 10f * mDensity, mPaint);
    mPaint.setTextAlign(Paint.Align.LEFT);
  }
}
