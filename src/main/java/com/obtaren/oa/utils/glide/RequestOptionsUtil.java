/*
 * Factory overloads that build Glide RequestOptions for placeholders, fixed override sizes and
 * rounded corners, with shorter overloads delegating to longer ones. Corner radii are taken in dp
 * and converted to pixels with DensityUtil.dp2px.
 */
package com.obtaren.oa.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.utils.DensityUtil;

public class RequestOptionsUtil {
    public static RequestOptions getOptions(Context context) {
        return  getOptions(context, 0, 0);
    }

    /**
     * params must hold at least two ints, width then height, which are read as override(params[0],
     * params[1]).
     */
    public static RequestOptions getOptions(Context context, int[] params) {
        return  getOptions(context, params, 0);
    }

    public static RequestOptions getOptions(Context context, int[] params, int radius) {
        return getOptions(context, 0, 0, params, radius);
    }

    public static RequestOptions getOptions(Context context, int placeholderResId, int errorResId) {
        return new RequestOptions()
                .placeholder(placeholderResId)
                .error(errorResId);
    }
    /**
     * Gives the same options as getOptions(int radius).
     */
    public static RequestOptions getOptions(int placeholderResId, int errorResId, int radius) {
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)));
    }

    public static RequestOptions getOptions(Context context,int placeholderResId, int errorResId, int[] params, int radius) {
        // A zero radius only fixes the size, e.g. params {200, 100} gives override(200, 100); any
        // other radius adds CenterCrop and then RoundedCorners.
        if (radius == 0) {
            return new RequestOptions()
                    .override(params[0], params[1]);

        }
        return new RequestOptions()
                .override(params[0], params[1])
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)));
    }


    /**
     * Same size rule as the five-argument overload, but FitCenter runs before rounding, so the
     * whole image fits inside the override size.
     */
    public static RequestOptions getOptions(Context context, int floatRes, int errorRes, int[] params, int radius, boolean centerCrop) {
        if (radius == 0) {
            return new RequestOptions()
                    .override(params[0], params[1]);

        }
        return new RequestOptions()
                .override(params[0], params[1])
                .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dp2px(radius)));
    }


    public  static RequestOptions getOptions(int radius) {
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)));
    }


}
