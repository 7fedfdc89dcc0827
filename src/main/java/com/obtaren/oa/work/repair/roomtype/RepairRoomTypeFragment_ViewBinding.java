/*
 * Sets RepairRoomTypeFragment's four view fields from views found by id in a given root view, and
 * clears them again on unbind.
 */
package com.obtaren.oa.work.repair.roomtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RepairRoomTypeFragment_ViewBinding implements Unbinder {
  private RepairRoomTypeFragment target;

  @UiThread
  public RepairRoomTypeFragment_ViewBinding(RepairRoomTypeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'recyclerViewCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRoomTypeFragment target = this.target;
    // A second unbind call throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding its old views after unbind.
    target.llBack = null;
    target.tvType = null;
    target.tvTitle = null;
    target.recyclerViewCheck = null;
  }
}
