/*
 * Connects the report screen's view fields to its layout: the constructor looks up each of the six
 * views by id, casts it to the field's type and stores it on the activity, and unbind sets those
 * fields back to null. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType is given the field name for its error message when a view is not found. A
 * second unbind throws IllegalStateException, because the first one clears target.
 */
package com.obtaren.oa.work.selreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelReportActivity_ViewBinding implements Unbinder {
  private SelReportActivity target;

  @UiThread
  public SelReportActivity_ViewBinding(SelReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelReportActivity_ViewBinding(SelReportActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerViewReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llDate = null;
    target.tvDate = null;
    target.llContent = null;
    target.recyclerViewReport = null;
  }
}
