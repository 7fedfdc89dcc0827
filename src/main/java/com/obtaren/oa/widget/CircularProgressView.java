/*
 * setProgress stores a clamped value and invalidates the view. onDraw then turns that value into
 * the sweep of the arc on each redraw.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度 (0~100): 灰色底环上按进度画一段蓝色弧, 从 12 点钟方向顺时针.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8dp in pixels, for example 24 px at density 3, and both rings share it.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0xFFE6EAF0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF1E6FD9);
    }

    /** 进度百分比, 超出 0~100 的按边界画. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke beyond the padding, because a stroke is centred on
        // its path and would otherwise be clipped at the view's edge.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees is 12 o'clock: progress 25 gives 360 * 25 / 100 = 90 degrees, ending at 3
        // o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
