/*
 * Assigns the six @BindView fields of ApprovalSelectDepartActivity by view id, searching the
 * window's decor view by default, and unbind sets them back to null.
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

public class ApprovalSelectDepartActivity_ViewBinding implements Unbinder {
  private ApprovalSelectDepartActivity target;

  @UiThread
  public ApprovalSelectDepartActivity_ViewBinding(ApprovalSelectDepartActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    // findRequiredViewAsType fails if any id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalSelectDepartActivity_ViewBinding(ApprovalSelectDepartActivity target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalSelectDepartActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvName = null;
    target.tvSelect = null;
    target.tvEnter = null;
    target.tvName2 = null;
    target.recyclerView = null;
  }
}
