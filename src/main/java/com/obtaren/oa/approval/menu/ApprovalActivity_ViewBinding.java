package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or has another type; the quoted field name appears in that error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llApproval1 = Utils.findRequiredViewAsType(source, R.id.ll_approval_1, "field 'llApproval1'", LinearLayout.class);
    target.llApproval2 = Utils.findRequiredViewAsType(source, R.id.ll_approval_2, "field 'llApproval2'", LinearLayout.class);
    target.llApproval3 = Utils.findRequiredViewAsType(source, R.id.ll_approval_3, "field 'llApproval3'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.target;
    // Unbinding twice throws; target is cleared first so a second call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llApproval1 = null;
    target.llApproval2 = null;
    target.llApproval3 = null;
    target.recyclerView = null;
  }
}
