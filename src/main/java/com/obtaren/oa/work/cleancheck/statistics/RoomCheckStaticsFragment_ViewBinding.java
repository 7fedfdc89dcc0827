/*
 * Binds RoomCheckStaticsFragment's tabLayout and viewPager fields to the SlidingTabLayout with id
 * tabLayout and the ViewPager with id viewpager, both searched under the source view, and clears
 * them on unbind.
 */
package com.obtaren.oa.work.cleancheck.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.flyco.tablayout.SlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomCheckStaticsFragment_ViewBinding implements Unbinder {
  private RoomCheckStaticsFragment target;

  @UiThread
  public RoomCheckStaticsFragment_ViewBinding(RoomCheckStaticsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // Each lookup throws if its view is absent or has the wrong type, so the fragment's layout
    // must contain both ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckStaticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
