/*
 * Looks up the four views RoomCheckActivity needs by id and stores them in its fields; unbind sets
 * those fields back to null. A view that is missing or of the wrong type makes the lookup fail
 * with the quoted field name.
 */
package com.obtaren.oa.work.roomcheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomCheckActivity_ViewBinding implements Unbinder {
  private RoomCheckActivity target;

  @UiThread
  public RoomCheckActivity_ViewBinding(RoomCheckActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCheckActivity_ViewBinding(RoomCheckActivity target, View source) {
    this.target = target;

    target.mTvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mTvRoomState'", TextView.class);
    target.mTvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'mTvDailyClean'", TextView.class);
    target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
    // rlGroup is the room-state tab container, the view initView passes to tabClick for the first
    // selection.
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomState = null;
    target.mTvDailyClean = null;
    target.mTvStatistics = null;
    target.rlGroup = null;
  }
}
