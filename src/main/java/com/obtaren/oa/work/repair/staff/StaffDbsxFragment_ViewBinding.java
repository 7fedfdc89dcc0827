/*
 * Connects StaffDbsxFragment's four view fields to views found by id in the given root when
 * constructed. On unbind it clears them and drops the target reference.
 */
package com.obtaren.oa.work.repair.staff;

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

public class StaffDbsxFragment_ViewBinding implements Unbinder {
  private StaffDbsxFragment target;

  @UiThread
  public StaffDbsxFragment_ViewBinding(StaffDbsxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another class, so the
    // layout must contain all four views.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDbsxFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
