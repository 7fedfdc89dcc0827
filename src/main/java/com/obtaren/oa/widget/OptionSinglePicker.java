package com.obtaren.oa.widget;

import android.app.Activity;

import java.util.List;

import cn.qqtheme.framework.picker.SinglePicker;

/**
 * 单选滚轮选择器: 条目按 toString() 显示, 可在 show() 之后设置标题.
 */
public class OptionSinglePicker<T> extends SinglePicker<T> {

    public OptionSinglePicker(Activity activity, List<T> items) {
        super(activity, items);
    }

    /** 选择器标题 (如 "选择班次"). */
    public void setTitleName(String name) {
        setTitleText(name);
    }
}
