/*
 * Binds the activity's tab strip, pager, back area and title text to its fields by id, and clears
 * them on unbind.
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

public class SendToMeActivity_ViewBinding implements Unbinder {
  private SendToMeActivity target;

  @UiThread
  public SendToMeActivity_ViewBinding(SendToMeActivity target) {
    // Without an explicit root, lookups search the window's decor view, which covers the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendToMeActivity_ViewBinding(SendToMeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendToMeActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llBack = null;
    target.tvTitle = null;
  }
}
