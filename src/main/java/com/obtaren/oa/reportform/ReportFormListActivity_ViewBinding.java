/*
 * Binds the three annotated views of ReportFormListActivity. The constructor looks up each id
 * under the given root view and assigns it to the activity's field, failing if a view is absent or
 * of the wrong type. unbind clears those fields again. The one-argument constructor uses the
 * window's decor view as its root, so it only works after the layout has been set.
 */
package com.obtaren.oa.reportform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ReportFormListActivity_ViewBinding implements Unbinder {
  private ReportFormListActivity target;

  @UiThread
  public ReportFormListActivity_ViewBinding(ReportFormListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportFormListActivity_ViewBinding(ReportFormListActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormListActivity target = this.target;
    // A second unbind call throws, because target is set to null right after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
