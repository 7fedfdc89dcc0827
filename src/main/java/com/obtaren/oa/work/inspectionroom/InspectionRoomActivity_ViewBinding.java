/*
 * Binds the views of InspectionRoomActivity to its annotated fields and later clears them. A
 * constructor looks up each id in a root view and stores the result in the matching field, and
 * unbind sets every field back to null. The held target reference guards against unbinding more
 * than once.
 */
package com.obtaren.oa.work.inspectionroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionRoomActivity_ViewBinding implements Unbinder {
  private InspectionRoomActivity target;

  @UiThread
  public InspectionRoomActivity_ViewBinding(InspectionRoomActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionRoomActivity_ViewBinding(InspectionRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted field name goes into that error message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    // viewLine is declared as a plain View, so only presence is checked and there is no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'tvRoomState'", TextView.class);
    target.rlRoomState = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlRoomState'", RelativeLayout.class);
    target.tvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'tvDailyClean'", TextView.class);
    target.rlDailyClean = Utils.findRequiredViewAsType(source, R.id.rl_daily_clean, "field 'rlDailyClean'", RelativeLayout.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.rlStatistics = Utils.findRequiredViewAsType(source, R.id.rl_statistics, "field 'rlStatistics'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionRoomActivity target = this.target;
    // The target is cleared below, so a second unbind call reaches this check and fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.viewLine = null;
    target.tvRoomState = null;
    target.rlRoomState = null;
    target.tvDailyClean = null;
    target.rlDailyClean = null;
    target.tvStatistics = null;
    target.rlStatistics = null;
  }
}
