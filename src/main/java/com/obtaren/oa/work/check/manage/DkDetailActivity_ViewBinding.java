/*
 * Fills the four view fields of DkDetailActivity with views found by id and nulls them again on
 * unbind. All lookups run in the constructor, so the layout must be inflated first. unbind may be
 * called only once.
 */
package com.obtaren.oa.work.check.manage;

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

public class DkDetailActivity_ViewBinding implements Unbinder {
  private DkDetailActivity target;

  @UiThread
  public DkDetailActivity_ViewBinding(DkDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DkDetailActivity_ViewBinding(DkDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
