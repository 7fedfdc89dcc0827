package com.obtaren.oa.utils;

import android.content.Context;

/**
 * dip/px 转换, using the given context's density.
 */
public class DensityUtil2 {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
