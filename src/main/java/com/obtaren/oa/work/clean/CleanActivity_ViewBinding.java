/*
 * Finds the four views CleanActivity binds by id, stores them in the activity's fields, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so the
 * activity's layout must already be set when it runs. The string passed with each lookup names the
 * field in the error raised when a required view is not found.
 */
package com.obtaren.oa.work.clean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanActivity_ViewBinding implements Unbinder {
  private CleanActivity target;

  @UiThread
  public CleanActivity_ViewBinding(CleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanActivity_ViewBinding(CleanActivity target, View source) {
    this.target = target;

    target.mTvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mTvRoomState'", TextView.class);
    target.mTvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'mTvDailyClean'", TextView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomState = null;
    target.mTvDailyClean = null;
    target.mTvStatistics = null;
    target.rlGroup = null;
  }
}
