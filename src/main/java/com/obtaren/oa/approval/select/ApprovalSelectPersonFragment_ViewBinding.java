/*
 * Connects the fragment's four view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each view by id in source and assigns it; findRequiredViewAsType
 * throws when a view is absent or has another type. unbind nulls the fields and drops the target.
 */
package com.obtaren.oa.approval.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApprovalSelectPersonFragment_ViewBinding implements Unbinder {
  private ApprovalSelectPersonFragment target;

  @UiThread
  public ApprovalSelectPersonFragment_ViewBinding(ApprovalSelectPersonFragment target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalSelectPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind fails at the null check
    // instead of silently passing.
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
  }
}
