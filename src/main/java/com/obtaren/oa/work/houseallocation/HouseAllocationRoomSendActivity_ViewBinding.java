/*
 * Connects each @BindView field of HouseAllocationRoomSendActivity to its view. The constructor
 * finds every id inside a source view and stores it, cast to the declared type, in the matching
 * activity field. Utils.findRequiredViewAsType fails at bind time if a view is missing or has the
 * wrong type. unbind clears the target and every field it set, and it may run only once.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class HouseAllocationRoomSendActivity_ViewBinding implements Unbinder {
  private HouseAllocationRoomSendActivity target;

  @UiThread
  public HouseAllocationRoomSendActivity_ViewBinding(HouseAllocationRoomSendActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's window
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAllocationRoomSendActivity_ViewBinding(HouseAllocationRoomSendActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The ll_yfp id is bound to the tvYfp field as a TextView, so the layout view with that id
    // must be a TextView.
    target.tvYfp = Utils.findRequiredViewAsType(source, R.id.ll_yfp, "field 'tvYfp'", TextView.class);
    target.recyclerViewYfp = Utils.findRequiredViewAsType(source, R.id.recyclerView_yfp, "field 'recyclerViewYfp'", RecyclerView.class);
    target.recyclerViewWfp = Utils.findRequiredViewAsType(source, R.id.recyclerView_wfp, "field 'recyclerViewWfp'", RecyclerView.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAllocationRoomSendActivity target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvYfp = null;
    target.recyclerViewYfp = null;
    target.recyclerViewWfp = null;
    target.llEnter = null;
    target.rlMain = null;
  }
}
