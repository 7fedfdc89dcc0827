/*
 * Thin PopupWindow subclass that only forwards the content view, width and height to the platform
 * constructor and adds no behaviour.
 */
package com.obtaren.oa.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 各页面弹出菜单用的 PopupWindow：内容视图和宽高在构造时给出
 */
public class MyPopWindow extends PopupWindow {

    public MyPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
