/*
 * Attaches JurisdictionEditActivity's four view fields by id, looked up from a root view or the
 * window's decor view, and nulls them on unbind.
 */
package com.obtaren.oa.work.jurisdiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JurisdictionEditActivity_ViewBinding implements Unbinder {
  private JurisdictionEditActivity target;

  @UiThread
  public JurisdictionEditActivity_ViewBinding(JurisdictionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JurisdictionEditActivity_ViewBinding(JurisdictionEditActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The field llDelete is bound to the view with id log_out, so the delete handler depends on
    // that id existing in activity_jurisdiction_edit.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionEditActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llDelete = null;
  }
}
