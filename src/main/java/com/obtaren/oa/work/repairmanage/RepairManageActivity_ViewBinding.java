/*
 * Binds the activity's four annotated view fields by id and clears them again on unbind; unbind
 * may run once, and a second call throws.
 */
package com.obtaren.oa.work.repairmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RepairManageActivity_ViewBinding implements Unbinder {
  private RepairManageActivity target;

  @UiThread
  public RepairManageActivity_ViewBinding(RepairManageActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairManageActivity_ViewBinding(RepairManageActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of another class fails here, and the
    // string names the field in the error.
    target.mTvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mTvRoomState'", TextView.class);
    target.mTvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'mTvDailyClean'", TextView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mTvRoomState = null;
    target.mTvDailyClean = null;
    target.mTvStatistics = null;
    target.rlGroup = null;
  }
}
