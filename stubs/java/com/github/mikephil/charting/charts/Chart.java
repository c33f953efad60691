// Stand-in for MPAndroidChart's charts.Chart (no registry here serves MPAndroidChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that keeps chart data with its x axis, legend and description and draws them. A tap
 * selects the nearest entry, over which the marker (if any) is drawn.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
  protected T mData;
  protected final XAxis mXAxis = new XAxis();
  protected final Description mDescription = new Description();
  protected final Legend mLegend = new Legend();
  protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected MarkerView mMarker;
  protected Highlight mHighlight;
  protected Entry mHighlightEntry;
  protected final float mDensity;
  private String mNoDataText = "No data";

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    mDensity = context.getResources().getDisplayMetrics().density;
  }

  /** Shows the given data (null shows the no-data text). */
  public void setData(T data) {
    mData = data;
    mHighlight = null;
    mHighlightEntry = null;
    if (data != null) {
      data.notifyDataChanged();
    }
    invalidate();
  }

  public T getData() {
    return mData;
  }

  /** Drops the data: the chart shows its no-data text. */
  public void clear() {
    setData(null);
  }

  /** Takes in changes made to the data after setData. */
  public void notifyDataSetChanged() {
    if (mData != null) {
      mData.notifyDataChanged();
    }
    invalidate();
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public Description getDescription() {
    return mDescription;
  }

  public Legend getLegend() {
    return mLegend;
  }

  /** The view drawn over a tapped entry. */
  public void setMarker(MarkerView marker) {
    mMarker = marker;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mData == null) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.GRAY);
      paint.setTextSize(12f * mDensity);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    drawChart(canvas);
  }

  /** Draws the data, axes and decorations; mData is set. */
  protected abstract void drawChart(Canvas canvas);

  /** The pixel position of an entry of the shown data. */
  protected abstract float[] getPosition(Entry e);

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mData == null) {
      return false;
    }
    if (event.getAction() == MotionEvent.ACTION_UP) {
      selectNearest(event.getX(), event.getY());
      performClick();
    }
    return true;
  }

  /** Selects the entry nearest to the touch (within 30 dp), or none. */
  private void selectNearest(float touchX, float touchY) {
    float best = 30f * mDensity;
    mHighlight = null;
    mHighlightEntry = null;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
      for (int j = 0; j < set.getEntryCount(); j++) {
        Entry e = set.getEntryForIndex(j);
        float[] p = getPosition(e);
        float distance = (float) Math.hypot(p[0] - touchX, p[1] - touchY);
        if (distance < best) {
          best = distance;
          mHighlight = new Highlight(e.getX(), e.getY(), i);
          mHighlightEntry = e;
        }
      }
    }
    invalidate();
  }

  /** Draws the marker above the selected entry, kept inside the view. */
  protected void drawMarker(Canvas canvas) {
    if (mMarker == null || mHighlightEntry == null) {
      return;
    }
    mMarker.refreshContent(mHighlightEntry, mHighlight);
    mMarker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    mMarker.layout(0, 0, mMarker.getMeasuredWidth(), mMarker.getMeasuredHeight());
    float[] p = getPosition(mHighlightEntry);
    float left = Math.max(0, Math.min(p[0] - mMarker.getWidth() / 2f, getWidth() - mMarker.getWidth()));
    float top = Math.max(0, p[1] - mMarker.getHeight() - 4f * mDensity);
    canvas.save();
    canvas.translate(left, top);
    mMarker.draw(canvas);
    canvas.restore();
  }
}
