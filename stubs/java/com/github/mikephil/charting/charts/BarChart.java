// Stand-in for MPAndroidChart's charts.BarChart (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** A chart that draws each entry as a bar from zero to its value, centred on its x. */
public class BarChart extends BarLineChartBase<BarData> {

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Whether a grey shadow fills the full height behind each bar; this chart draws none. */
  public void setDrawBarShadow(boolean enabled) {
  }

  /** Whether value texts go above the bars (as this chart draws them) or inside. */
  public void setDrawValueAboveBar(boolean enabled) {
  }

  @Override
  protected float[] getDataXRange() {
    float half = mData.getBarWidth() / 2f;
    return new float[] {mData.getXMin() - half, mData.getXMax() + half};
  }

  @Override
  protected void drawData(Canvas canvas) {
    float half = mData.getBarWidth() / 2f;
    float base = toPixelY(Math.max(mYMin, Math.min(0f, mYMax)));
    mPaint.setStyle(Paint.Style.FILL);
    for (IBarDataSet set : mData.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        BarEntry e = set.getEntryForIndex(i);
        mPaint.setColor(set.getColor(i));
        float top = toPixelY(e.getY());
        canvas.drawRect(toPixelX(e.getX() - half), Math.min(top, base),
            toPixelX(e.getX() + half), Math.max(top, base), mPaint);
      }
    }
  }
}
