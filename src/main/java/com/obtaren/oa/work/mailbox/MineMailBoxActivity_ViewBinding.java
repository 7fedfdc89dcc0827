/*
 * Binds MineMailBoxActivity's back button, title, tab strip and pager fields from a root view by
 * id, and nulls them on unbind. The one-argument constructor searches the activity's window decor
 * view, so the layout must already be set. A missing or mistyped id makes construction throw an
 * exception naming the field, and a second unbind throws because target is already null.
 */
package com.obtaren.oa.work.mailbox;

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

public class MineMailBoxActivity_ViewBinding implements Unbinder {
  private MineMailBoxActivity target;

  @UiThread
  public MineMailBoxActivity_ViewBinding(MineMailBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMailBoxActivity_ViewBinding(MineMailBoxActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMailBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the null check.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
