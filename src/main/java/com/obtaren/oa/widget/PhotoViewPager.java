/*
 * ViewPager subclass with only the XML-inflation constructor, so it can be declared in layouts but
 * not built from a Context alone.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 大图浏览用的 ViewPager，每页一个 PhotoView。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
