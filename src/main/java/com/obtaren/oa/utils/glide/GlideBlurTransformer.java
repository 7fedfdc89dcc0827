/*
 * Blurs a bitmap for Glide. It scales the bitmap down by sampling, then runs a box average along
 * the rows and then along the columns of the same pixel array. It returns the small result in a
 * pooled bitmap. Equality, hash and disk cache key combine radius and sampling, so each setting is
 * cached apart.
 */
package com.obtaren.oa.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊的近似：先按 sampling 缩小，再横竖各做一遍半径 radius 的均值模糊。
 */
public class GlideBlurTransformer extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public GlideBlurTransformer(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is raised to 1, which keeps the later division from dividing by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With sampling 4, a 400x300 bitmap becomes 100x75, and the result stays at that smaller
        // size.
        int w = Math.max(1, toTransform.getWidth() / sampling);
        int h = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        // The radius is kept between 1 and the larger side, so a radius of 0 still averages up to
        // 3 pixels.
        int r = Math.max(1, Math.min(radius, Math.max(w, h)));
        // The first pass walks each row (pixels 1 apart, rows w apart). The second walks each
        // column with the roles swapped, reading the row-blurred values.
        blur(pixels, w, h, r, 1, w);
        blur(pixels, h, w, r, w, 1);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** 沿一个方向做均值模糊：len 个像素一行，共 lines 行，step 为行内相邻像素的下标差，lineStep 为行间差。 */
    private static void blur(int[] px, int len, int lines, int r, int step, int lineStep) {
        // Each line is copied first so the averages read the values from before this pass, not
        // ones it already wrote.
        int[] row = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                row[i] = px[base + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = row[k];
                    a += c >>> 24;
                    rr += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each channel is averaged over only the n pixels in range, so edges use a shorter
                // window: at i = 0 with r = 2, n is 3.
                px[base + i * step] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformer && ((GlideBlurTransformer) o).radius == radius
                && ((GlideBlurTransformer) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return (GlideBlurTransformer.class.getName() + radius + "/" + sampling).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((GlideBlurTransformer.class.getName() + radius + "/" + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
