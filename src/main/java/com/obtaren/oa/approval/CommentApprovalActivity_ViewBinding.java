/*
 * Binds five views of a CommentApprovalActivity into its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root. Each lookup throws if the id is missing or the view is not of the
 * expected class. unbind nulls its own target before releasing the fields, so a second call throws
 * IllegalStateException.
 */
package com.obtaren.oa.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CommentApprovalActivity_ViewBinding implements Unbinder {
  private CommentApprovalActivity target;

  @UiThread
  public CommentApprovalActivity_ViewBinding(CommentApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentApprovalActivity_ViewBinding(CommentApprovalActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llNodes = Utils.findRequiredViewAsType(source, R.id.ll_nodes, "field 'llNodes'", LinearLayout.class);
    // The field llBtnCommint is looked up under R.id.btn_commit as a LinearLayout, so that layout
    // id must hold a LinearLayout.
    target.llBtnCommint = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'llBtnCommint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llMain = null;
    target.llNodes = null;
    target.llBtnCommint = null;
  }
}
