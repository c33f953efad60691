// Stand-in for MPAndroidChart's charts.LineChart (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** A chart that draws each data set as a line through its entries, with circles at them. */
public class LineChart extends BarLineChartBase<LineData> {

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void drawData(Canvas canvas) {
    for (ILineDataSet set : mData.getDataSets()) {
      if (set.getEntryCount() == 0) {
        continue;
      }
      mPaint.setStyle(Paint.Style.STROKE);
      mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
      // Only the first colour strokes the whole line; MPAndroidChart can colour each segment from
      // the set's colours.
      mPaint.setColor(set.getColor(0));
      Path path = new Path();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        if (i == 0) {
          path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
        } else {
          path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
      }
      canvas.drawPath(path, mPaint);
      if (!set.isDrawCirclesEnabled()) {
        continue;
      }
      float radius = set.getCircleRadius() * mDensity;
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        float x = toPixelX(e.getX());
        float y = toPixelY(e.getY());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getCircleColor());
        canvas.drawCircle(x, y, radius, mPaint);
        if (set.isDrawCircleHoleEnabled()) {
          // The hole is always white and half the radius here; the library reads both from the
          // data set.
          mPaint.setColor(Color.WHITE);
          canvas.drawCircle(x, y, radius / 2f, mPaint);
        }
      }
    }
  }
}
