/*
 * Adds nothing to DatePicker beyond a constructor that passes the activity through.
 */
package com.obtaren.oa.widget;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * 应用统一样式的年月日选择器 (生日、入职日期等)：调用方自行设置范围、颜色和监听。
 */
public class CusPicker extends DatePicker {

    public CusPicker(Activity activity) {
        super(activity);
    }
}
