/*
 * Connects the fragment's three view fields to views found in the inflated layout, and clears them
 * again on unbind.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanCheckRoomStateFragment_ViewBinding implements Unbinder {
  private CleanCheckRoomStateFragment target;

  @UiThread
  public CleanCheckRoomStateFragment_ViewBinding(CleanCheckRoomStateFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'recyclerViewCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanCheckRoomStateFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewCheck = null;
  }
}
