// Stand-in for PhotoView: an ImageView that fits its picture, zooms by pinch or double tap, pans
// while zoomed, and reports taps on the picture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private OnPhotoTapListener tapListener;
    private float tapX = -1, tapY = -1;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                tapX = e.getX();
                tapY = e.getY();
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between fitted and 2x, unlike PhotoView, which steps through
                // its minimum, medium and maximum scales (1, 1.75 and 3 by default).
                float factor = scale() > 1.01f ? 1f / scale() : 2f;
                zoom.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags pan the picture with no fling afterwards, unlike PhotoView, which keeps it
                // moving after a fast swipe.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale(), Math.min(MAX_SCALE / scale(), detector.getScaleFactor()));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        tapListener = listener;
    }

    /** A click (a confirmed tap, or performClick from code) on the picture reaches the listener. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        RectF rect = displayRect();
        float x = tapX < 0 ? rect.centerX() : tapX, y = tapY < 0 ? rect.centerY() : tapY;
        tapX = tapY = -1;
        if (tapListener != null && rect.width() > 0 && rect.contains(x, y)) {
            tapListener.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
            return true;
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        if (getParent() != null) {
            // Interception stays blocked whenever zoomed, even at an edge, unlike PhotoView, which
            // by default lets a parent such as a ViewPager take over there.
            getParent().requestDisallowInterceptTouchEvent(scale() > 1.01f);
        }
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Centres the whole picture in the view and drops any zoom. */
    private void fit() {
        if (base == null) {
            return; // ImageView's constructor sets android:src before these fields exist
        }
        Drawable d = getDrawable();
        base.reset();
        zoom.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private float scale() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
        shown.mapRect(rect);
        return rect;
    }

    /** Keeps the picture covering the view where it is larger than it, centred where smaller. */
    private void apply() {
        shown.set(base);
        shown.postConcat(zoom);
        RectF rect = displayRect();
        float dx = 0, dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        zoom.postTranslate(dx, dy);
        shown.set(base);
        shown.postConcat(zoom);
        setImageMatrix(shown);
    }
}
