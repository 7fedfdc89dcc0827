/*
 * Connects the fragment's four view fields to views in the inflated layout and clears them again.
 * The constructor does the lookups, and unbind releases both the fields and the reference to the
 * fragment.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckRoomStateFragment_ViewBinding implements Unbinder {
  private CheckRoomStateFragment target;

  @UiThread
  public CheckRoomStateFragment_ViewBinding(CheckRoomStateFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and the message names the field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'recyclerViewCheck'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_u_check, "field 'recyclerViewAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRoomStateFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewCheck = null;
    target.recyclerViewAll = null;
  }
}
