/*
 * Binds the back row, title, tab strip and pager of the daily-clean tab screen to the fragment's
 * fields, and clears them again in unbind().
 */
package com.obtaren.oa.work.clean.dailyclean;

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

public class DailyCleanFragment_ViewBinding implements Unbinder {
  private DailyCleanFragment target;

  /**
   * Only a root-view constructor exists, so the fragment must pass in its inflated view. A missing
   * id or wrong view type makes the lookup throw.
   */
  @UiThread
  public DailyCleanFragment_ViewBinding(DailyCleanFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanFragment target = this.target;
    // A second unbind() throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
