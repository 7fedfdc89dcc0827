/*
 * Binds the tab layout, view pager, back button and title fields of MyApprovalActivity to their
 * layout views. unbind clears them so the activity holds no view references afterwards.
 */
package com.obtaren.oa.approval.menu;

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

public class MyApprovalActivity_ViewBinding implements Unbinder {
  private MyApprovalActivity target;

  @UiThread
  public MyApprovalActivity_ViewBinding(MyApprovalActivity target) {
    // Uses the window's decor view as the root in which all four ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprovalActivity_ViewBinding(MyApprovalActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llBack = null;
    target.tvTitle = null;
  }
}
