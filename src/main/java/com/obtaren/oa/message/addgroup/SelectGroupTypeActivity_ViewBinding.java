/*
 * Binds the six view fields of SelectGroupTypeActivity to views looked up by id, and sets them
 * back to null in unbind. The single-argument constructor searches the activity window's decor
 * view. The two-argument constructor searches the view it is given. Each lookup fails if the id is
 * missing or the view has a different type.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectGroupTypeActivity_ViewBinding implements Unbinder {
  private SelectGroupTypeActivity target;

  @UiThread
  public SelectGroupTypeActivity_ViewBinding(SelectGroupTypeActivity target) {
    // Uses the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupTypeActivity_ViewBinding(SelectGroupTypeActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlCheck1 = Utils.findRequiredViewAsType(source, R.id.rl_check1, "field 'rlCheck1'", RelativeLayout.class);
    target.rlCheck2 = Utils.findRequiredViewAsType(source, R.id.rl_check2, "field 'rlCheck2'", RelativeLayout.class);
    target.llCheck1 = Utils.findRequiredViewAsType(source, R.id.ll_check_1, "field 'llCheck1'", LinearLayout.class);
    target.llCheck2 = Utils.findRequiredViewAsType(source, R.id.ll_check_2, "field 'llCheck2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupTypeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any later call.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlCheck1 = null;
    target.rlCheck2 = null;
    target.llCheck1 = null;
    target.llCheck2 = null;
  }
}
