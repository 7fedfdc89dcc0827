/*
 * ButterKnife binding for ApplyListActivity: the constructor finds the back button and title views
 * in the given root and stores them in the activity's fields, and unbind sets them back to null.
 * Each lookup is required and fails when the view is missing.
 */
package com.obtaren.oa.work.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
  }
}
