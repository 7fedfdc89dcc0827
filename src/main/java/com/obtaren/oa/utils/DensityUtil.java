package com.obtaren.oa.utils;

import android.content.res.Resources;

/**
 * dp/px 转换, using the screen density.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
