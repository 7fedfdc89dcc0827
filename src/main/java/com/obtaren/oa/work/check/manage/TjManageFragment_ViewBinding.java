/*
 * Binds TjManageFragment's viewPager and tabLayout fields to the views with ids viewpager and
 * tabLayout under the source view, and nulls both on unbind.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class TjManageFragment_ViewBinding implements Unbinder {
  private TjManageFragment target;

  @UiThread
  public TjManageFragment_ViewBinding(TjManageFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The tab layout must be a SlidingTabLayout; a view of any other type makes the lookup throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TjManageFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
