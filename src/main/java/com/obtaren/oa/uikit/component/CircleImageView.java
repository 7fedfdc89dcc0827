/*
 * Reuses one Path for every draw and rebuilds it from the current size each time, so the circle
 * follows any change in size.
 */
package com.obtaren.oa.uikit.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：按控件内切圆裁剪后再绘制图片。
 */
public class CircleImageView extends ImageView {
    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mClip.reset();
        // The radius is half the shorter side: a 100x60 view gets radius 30, centred at (50, 30).
        mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // save and restore around the clip keep it from affecting anything drawn after this view.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
