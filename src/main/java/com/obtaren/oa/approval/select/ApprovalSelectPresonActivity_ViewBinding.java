/*
 * Connects the activity's four text views to its layout and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument one. That constructor finds each view by id and throws if a view is missing or has
 * another type. unbind drops the target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.obtaren.oa.approval.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApprovalSelectPresonActivity_ViewBinding implements Unbinder {
  private ApprovalSelectPresonActivity target;

  @UiThread
  public ApprovalSelectPresonActivity_ViewBinding(ApprovalSelectPresonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalSelectPresonActivity_ViewBinding(ApprovalSelectPresonActivity target,
      View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalSelectPresonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvName = null;
    target.tvSelect = null;
    target.tvEnter = null;
  }
}
