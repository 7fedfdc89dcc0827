/*
 * Connects ApplySelectPersonActivity's tvCancle and tvName fields to the TextViews with ids
 * tv_cancle and tv_name, and clears them on unbind. Each lookup is required, so a missing view or
 * one that is not a TextView makes the constructor throw.
 */
package com.obtaren.oa.work.apply.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApplySelectPersonActivity_ViewBinding implements Unbinder {
  private ApplySelectPersonActivity target;

  @UiThread
  public ApplySelectPersonActivity_ViewBinding(ApplySelectPersonActivity target) {
    // Without a source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySelectPersonActivity_ViewBinding(ApplySelectPersonActivity target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySelectPersonActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvName = null;
  }
}
