/*
 * Binds the four views of SelectDepartActivity's layout into its fields by id, and clears them
 * again on unbind.
 */
package com.obtaren.oa.work.setwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectDepartActivity_ViewBinding implements Unbinder {
  private SelectDepartActivity target;

  @UiThread
  public SelectDepartActivity_ViewBinding(SelectDepartActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepartActivity_ViewBinding(SelectDepartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartActivity target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.tvEnter = null;
  }
}
