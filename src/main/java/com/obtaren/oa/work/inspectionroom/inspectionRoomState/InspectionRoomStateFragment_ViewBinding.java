/*
 * Fills the room-state fragment's recycler view, back button, title and right-hand text fields
 * with the views found by id in the inflated layout, and sets them back to null on unbind. Binding
 * happens in onCreateView and unbinding in onDestroyView, so the fields hold views only between
 * those two calls.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionRoomStateFragment_ViewBinding implements Unbinder {
  private InspectionRoomStateFragment target;

  @UiThread
  public InspectionRoomStateFragment_ViewBinding(InspectionRoomStateFragment target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message used if the id is missing or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionRoomStateFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
  }
}
