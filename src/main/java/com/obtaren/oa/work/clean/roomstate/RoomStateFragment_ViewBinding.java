/*
 * Looks up the six header, tab and pager views of RoomStateFragment by id in the given root view
 * and assigns them to its fields. unbind later nulls each field again so the fragment does not
 * hold views past their lifetime. A missing id or wrong view type makes findRequiredViewAsType
 * fail, naming the field.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class RoomStateFragment_ViewBinding implements Unbinder {
  private RoomStateFragment target;

  @UiThread
  public RoomStateFragment_ViewBinding(RoomStateFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The id tv_right is bound as an ImageView. The fragment sets its background to the search
    // icon.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'imageRight'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStateFragment target = this.target;
    // Only the first unbind call proceeds. target is set to null straight after, so any repeat
    // call throws this IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imageRight = null;
    target.llMore = null;
  }
}
