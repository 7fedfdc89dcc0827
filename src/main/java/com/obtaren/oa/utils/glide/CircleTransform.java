/*
 * A Glide transformation that crops the centred square of a bitmap and paints it as a circle onto
 * a pooled bitmap through a clamped shader. When borderWidth is positive, it strokes a ring just
 * inside the circle's edge. Equality, hash and disk cache key all combine borderWidth and
 * borderColor, so Glide caches each border setting apart.
 */
package com.obtaren.oa.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 把图片裁成居中的圆形，可选一圈边框（宽度像素，0 为无边框）。
 */
public class CircleTransform extends BitmapTransformation {
    private final int borderWidth;
    private final int borderColor;

    public CircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The shorter side sets the size, and outWidth and outHeight are ignored: a 300x200 image
        // gives size 200, x = 50, y = 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The radius shrinks by half the stroke so the whole ring stays inside the bitmap:
            // with size 200 and border 4, the radius is 98.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransform && ((CircleTransform) o).borderWidth == borderWidth
                && ((CircleTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, so equal transformations hash alike.
        return (CircleTransform.class.getName() + borderWidth + "/" + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((CircleTransform.class.getName() + borderWidth + "/" + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
