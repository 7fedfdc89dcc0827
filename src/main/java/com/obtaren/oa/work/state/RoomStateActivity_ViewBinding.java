/*
 * Wires the views of the room-state screen into the activity's fields and clears them again. The
 * constructor looks up each view by id under a root view and stores it on the target. unbind nulls
 * the same fields, so binding must happen before the fields are used, and unbind may run at most
 * once afterwards.
 */
package com.obtaren.oa.work.state;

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

public class RoomStateActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here afterwards marks the binding as already used up.
   */
  private RoomStateActivity target;

  @UiThread
  public RoomStateActivity_ViewBinding(RoomStateActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomStateActivity_ViewBinding(RoomStateActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different class, so a layout change fails here instead of leaving a null for later.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'tvRoomState'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvCheckU = Utils.findRequiredViewAsType(source, R.id.tv_check_u, "field 'tvCheckU'", TextView.class);
    target.tvCheckC = Utils.findRequiredViewAsType(source, R.id.tv_check_c, "field 'tvCheckC'", TextView.class);
    target.rlBad = Utils.findRequiredViewAsType(source, R.id.rl_bad, "field 'rlBad'", RelativeLayout.class);
    target.tvBadDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_state_bad, "field 'tvBadDetail'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_room_state_detail_bad, "field 'tvBad'", TextView.class);
    target.tvUDetail = Utils.findRequiredViewAsType(source, R.id.tv_u_detail, "field 'tvUDetail'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStateActivity target = this.target;
    // A second unbind throws, because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views after teardown.
    target.llBack = null;
    target.tvTitle = null;
    target.tvClean = null;
    target.tvRoomState = null;
    target.tvState = null;
    target.llCheck = null;
    target.tvCheckU = null;
    target.tvCheckC = null;
    target.rlBad = null;
    target.tvBadDetail = null;
    target.tvBad = null;
    target.tvUDetail = null;
    target.recyclerViewImg = null;
  }
}
