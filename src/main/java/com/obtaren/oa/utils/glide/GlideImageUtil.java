/*
 * Loads images into ImageViews through Glide from a lazily created shared instance. It offers
 * plain, center-cropped, rounded, circular, blurred and rounded-GIF variants. Every method except
 * showBlurImageView builds a RequestOptions and hands it to the four-argument showImageView, which
 * drops the load when the context is null or is a destroyed Activity. showBlurImageView repeats
 * that guard itself. The type parameter T goes straight to Glide's load, so any model Glide
 * accepts can be passed.
 */
package com.obtaren.oa.utils.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.utils.DensityUtil2;

@SuppressWarnings({"unused"})
public class GlideImageUtil<T> {

    // Shared instance, made on the first getInstance call and returned on every later one.
    private static GlideImageUtil instance;
    private static final String TAG = "GlideImageUtil";

    public static GlideImageUtil getInstance() {
        if (instance == null) {
            instance = new GlideImageUtil();
        }
        return instance;
    }

    // Caches only the decoded, transformed resource on disk and turns off the transition, but
    // unlike the three-argument showImageView it adds no centerCrop.
    public void showImageToImageView(Context context, T url, ImageView view) {
        RequestOptions options = new RequestOptions();
        showImageView(context, url, view, options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate());
    }

    public void showImageView(Context context, T url, ImageView view) {
        showImageView(context, url, view, 0, 0);
    }

    // placeholder and error are accepted but not applied
    public void showImageView(Context context, T url, ImageView view, int placeholder, int error) {
        // Same disk-cache and no-animation settings as showImageToImageView, with centerCrop
        // added.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .centerCrop();
        showImageView(context, url, view, options);

    }

    @SuppressLint("NewApi")
    public void showImageView(Context context, T url, ImageView view, RequestOptions options) {
        // Glide.with refuses to start a load for a destroyed Activity, so the request is skipped
        // instead; isDestroyed needs API 17, which is why NewApi is suppressed.
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

    public void showRoundImageView(Context context, T url, ImageView view) {
        // Default corner radius is 4 dp.
        showRoundImageView(context, url, view, 4);
    }

    public void showRoundImageView(Context context, T url, ImageView view, int radius) {
        // The radius is in dp and is turned into pixels by DensityUtil2.dip2px; CenterCrop runs
        // before RoundedCorners, so the corners are cut on the already cropped bitmap.
        showImageView(context, url, view, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil2.dip2px(context, radius))));
    }

    public void showCircleImageView(Context context, T url, ImageView view) {
        showCircleImageView(context, url, view, 0, 0);
    }

    public void showCircleImageView(Context context, T url, ImageView view, int borderWidth, int borderColor) {
        // Disk caching is off for circle images; borderWidth and borderColor go unchanged to
        // CircleTransform, which receives 0 and 0 from the short overload.
        showImageView(context, url, view, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().transforms(new CircleTransform(borderWidth, borderColor)));
    }

    public void showBlurImageView(Context context, T url, ImageView view) {
        // Defaults are blur radius 40 and sampling 1.
        showBlurImageView(context, url, view, 40, 1);
    }

    @SuppressLint("NewApi")
    public void showBlurImageView(Context context, T url, ImageView view, int blurRadius, int sampling) {
        if (context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformer(context, blurRadius, sampling)))
                .into(view);
    }

    @SuppressLint({"NewApi", "CheckResult"})
    public void showRoundGifImageView(Context context, T gifUrl, ImageView view, int border) {
        // Same options as showRoundImageView; border is a dp radius and nothing GIF-specific is
        // set.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil2.dip2px(context, border)));
        showImageView(context, gifUrl, view, options);
    }
}
