/*
 * Static helpers that load a Glide model into an ImageView, taking the request context from the
 * target view except in loadPicWithCorners. Options come from RequestOptionsUtil or from Glide's
 * circle crop, and each helper adds its own cache and animation settings.
 */
package com.obtaren.oa.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.utils.DensityUtil;

public class GlideUtils {
    public static void loadCornersPic(Object url, ImageView target, int radius){
        // The radius is converted with DensityUtil.dp2px and then passed to
        // RequestOptionsUtil.getOptions(int), which rounds corners after a center crop.
        Glide.with(target.getContext())
                .load(url)
                .apply(RequestOptionsUtil.getOptions(DensityUtil.dp2px(radius))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                )
                .into(target);
    }

    /**
     * Applies a circle crop and bypasses both the memory and the disk cache, so every call fetches
     * and decodes the image again.
     */
    public static void loadPicWithCorners(Context context, String url, ImageView target){
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                )
                .into(target);
    }


    /**
     * getOptions(Context) sets placeholder and error ids to 0; the disk cache is off, so each load
     * fetches the image afresh.
     */
    public static void loadImg2View(Object url, ImageView target){
        Glide.with(target.getContext())
                .load(url)
                .apply(RequestOptionsUtil.getOptions(target.getContext())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(target);
    }

    /**
     * error(errorRes) replaces the 0 error id that getOptions(Context) set.
     */
    public static void loadImg2View(Object url, ImageView target,int errorRes){
        Glide.with(target.getContext())
                .load(url)
                .apply(RequestOptionsUtil.getOptions(target.getContext()).error(errorRes)
                        .diskCacheStrategy( DiskCacheStrategy.NONE )
                        .dontAnimate()
                )
                .into(target);
    }

    /**
     * floatRes is shown while loading and errorRes on failure; the rounded, center-cropped result
     * is cached on disk.
     */
    public static void loadLiveCornersPic(Object url, ImageView target, int radius, int floatRes, int errorRes){
        Glide.with(target.getContext())
                .load(url)
                .apply(RequestOptionsUtil.getOptions(DensityUtil.dp2px(radius))
                        .placeholder(floatRes)
                        .error(errorRes)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                )
                .into(target);
    }


}
