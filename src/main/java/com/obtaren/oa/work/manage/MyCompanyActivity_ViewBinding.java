/*
 * Binds MyCompanyActivity's back row, title and list fields by id from its layout, casting each
 * view to its field type, and sets them to null on unbind. The one-argument constructor searches
 * the window's decor view.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyActivity target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
