// Stand-in for circleprogress's com.github.lzyzsd.circleprogress.ArcProgress (no registry here serves it).
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An open arc that fills with the progress (0 to 100), with the percentage in its middle. */
public class ArcProgress extends View {
  private static final int MAX = 100;
  private static final float ARC_ANGLE = 270f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcBounds = new RectF();
  private final float density;
  private int progress;

  /**
   * The library's view reads its colours, maximum, stroke width, arc angle and text settings from
   * the styled attributes in attrs; this stub only passes attrs to View and uses fixed values.
   */
  public ArcProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = context.getResources().getDisplayMetrics().density;
  }

  /** Sets the progress, kept within 0 to 100, and redraws. */
  public void setProgress(int progress) {
    this.progress = Math.max(0, Math.min(MAX, progress));
    invalidate();
  }

  public int getProgress() {
    return progress;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float stroke = 4f * density;
    float size = Math.min(getWidth(), getHeight()) - stroke;
    float left = (getWidth() - size) / 2f;
    float top = (getHeight() - size) / 2f;
    arcBounds.set(left, top, left + size, top + size);
    float start = 270f - ARC_ANGLE / 2f;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(stroke);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(Color.LTGRAY);
    canvas.drawArc(arcBounds, start, ARC_ANGLE, false, paint);
    paint.setColor(Color.WHITE);
    canvas.drawArc(arcBounds, start, ARC_ANGLE * progress / MAX, false, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(size / 4f);
    canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + size / 12f, paint);
  }
}
