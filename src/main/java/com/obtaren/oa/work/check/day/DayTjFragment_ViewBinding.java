/*
 * Binds the four views DayTjFragment uses (tab strip, pager and two selector labels) from a source
 * view by id, and clears them in unbind. The constructor fails at once if any id is missing or has
 * another type. unbind may run only once, because a second call finds the target already null and
 * throws.
 */
package com.obtaren.oa.work.check.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class DayTjFragment_ViewBinding implements Unbinder {
  private DayTjFragment target;

  @UiThread
  public DayTjFragment_ViewBinding(DayTjFragment target, View source) {
    this.target = target;

    // tabLayout and viewPager must both resolve here, because initData pairs them through
    // setViewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvSelectWork = Utils.findRequiredViewAsType(source, R.id.tv_select_work, "field 'tvSelectWork'", TextView.class);
    target.tvSelectDepartment = Utils.findRequiredViewAsType(source, R.id.tv_select_department, "field 'tvSelectDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayTjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes the check above reject a repeated unbind.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvSelectWork = null;
    target.tvSelectDepartment = null;
  }
}
