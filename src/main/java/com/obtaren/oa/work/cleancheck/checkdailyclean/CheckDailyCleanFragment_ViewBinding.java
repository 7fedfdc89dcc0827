/*
 * Connects CheckDailyCleanFragment's four annotated fields to views found by id in the inflated
 * layout. On unbind it clears them again, so the fragment no longer holds those views.
 */
package com.obtaren.oa.work.cleancheck.checkdailyclean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class CheckDailyCleanFragment_ViewBinding implements Unbinder {

    private CheckDailyCleanFragment target;

    @UiThread
    public CheckDailyCleanFragment_ViewBinding(CheckDailyCleanFragment target, View source) {
        this.target = target;
        // Each lookup requires the view to exist with the given type; the quoted field name only
        // labels the error raised when it does not.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDailyCleanFragment target = this.target;
        // A second unbind fails at once, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
