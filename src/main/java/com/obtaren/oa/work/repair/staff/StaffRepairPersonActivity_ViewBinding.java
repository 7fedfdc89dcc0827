/*
 * Looks up the four tab views of StaffRepairPersonActivity by id under a root view and assigns
 * them to its fields; unbind sets them back to null. Each lookup throws if the view is missing or
 * has the wrong type, and the field-name string only labels that error.
 */
package com.obtaren.oa.work.repair.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class StaffRepairPersonActivity_ViewBinding implements Unbinder {
  private StaffRepairPersonActivity target;

  @UiThread
  public StaffRepairPersonActivity_ViewBinding(StaffRepairPersonActivity target) {
    // With no root given, it searches the activity window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffRepairPersonActivity_ViewBinding(StaffRepairPersonActivity target, View source) {
    this.target = target;

    target.mTvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mTvRoomState'", TextView.class);
    target.mTvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'mTvDailyClean'", TextView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffRepairPersonActivity target = this.target;
    // A binding can be cleared once only; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomState = null;
    target.mTvDailyClean = null;
    target.mTvStatistics = null;
    target.rlGroup = null;
  }
}
