/*
 * Binds ContractActivity's back row, title and list views from a root view, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * ButterKnife lookup throws if a view id is missing or has the wrong type, so the layout must
 * contain all three views.
 */
package com.obtaren.oa.maillist.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind finds null above and throws instead of
    // clearing twice.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
