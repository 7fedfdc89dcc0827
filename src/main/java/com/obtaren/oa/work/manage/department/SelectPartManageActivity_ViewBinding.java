/*
 * Connects SelectPartManageActivity's four TextView fields to their views by id and clears them
 * again on unbind.
 */
package com.obtaren.oa.work.manage.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPartManageActivity_ViewBinding implements Unbinder {
  private SelectPartManageActivity target;

  @UiThread
  public SelectPartManageActivity_ViewBinding(SelectPartManageActivity target) {
    // Without an explicit root, the search covers the window's whole decor view, i.e. the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPartManageActivity_ViewBinding(SelectPartManageActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at bind time, and the message names the
    // field.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPartManageActivity target = this.target;
    // A second unbind throws; clearing target first makes the binding drop its reference to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvName = null;
    target.tvSelect = null;
    target.tvEnter = null;
  }
}
