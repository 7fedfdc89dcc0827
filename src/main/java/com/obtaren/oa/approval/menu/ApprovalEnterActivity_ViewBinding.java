/*
 * Binds the four fields of ApprovalEnterActivity (the back row, title, enter row and reason input)
 * to views found by id, by default under the window's decor view. It nulls them again on unbind.
 * Each lookup throws if its id is absent or the view has another type. After unbind the target is
 * null, so a second unbind throws IllegalStateException.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApprovalEnterActivity_ViewBinding implements Unbinder {
  private ApprovalEnterActivity target;

  @UiThread
  public ApprovalEnterActivity_ViewBinding(ApprovalEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalEnterActivity_ViewBinding(ApprovalEnterActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    // The field edtReason is matched to the id reason, not to an id derived from the field name.
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'edtReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llEnter = null;
    target.edtReason = null;
  }
}
