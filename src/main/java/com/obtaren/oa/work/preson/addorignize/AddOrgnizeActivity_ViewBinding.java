/*
 * Binds AddOrgnizeActivity's three view fields to views found by id in its layout, and clears them
 * again in unbind().
 */
package com.obtaren.oa.work.preson.addorignize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddOrgnizeActivity_ViewBinding implements Unbinder {
  private AddOrgnizeActivity target;

  @UiThread
  public AddOrgnizeActivity_ViewBinding(AddOrgnizeActivity target) {
    // With only an activity given, lookups start from its window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrgnizeActivity_ViewBinding(AddOrgnizeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view has another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrgnizeActivity target = this.target;
    // A second unbind() throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
