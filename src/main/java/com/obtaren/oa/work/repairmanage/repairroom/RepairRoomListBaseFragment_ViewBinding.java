/*
 * Binds the fragment's four views by id from the given root view and nulls them on unbind, which
 * throws if called a second time.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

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

public class RepairRoomListBaseFragment_ViewBinding implements Unbinder {
  private RepairRoomListBaseFragment target;

  @UiThread
  public RepairRoomListBaseFragment_ViewBinding(RepairRoomListBaseFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class fails binding, naming the field
    // in the message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRoomListBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
