/*
 * Puts the views of a SsTjFragment layout into that fragment's fields, and later clears them. The
 * constructor looks up each view by id inside the given source view and casts it to its field's
 * type. unbind sets the same fields to null and drops the target reference, so each binding can be
 * cleared only once.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.CircularProgressView;

public class SsTjFragment_ViewBinding implements Unbinder {
  private SsTjFragment target;

  @UiThread
  public SsTjFragment_ViewBinding(SsTjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'tvSignNumber'", TextView.class);
    target.tvExpectedNum = Utils.findRequiredViewAsType(source, R.id.tv_expected_num, "field 'tvExpectedNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'circularProgressView'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SsTjFragment target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released when the fragment outlives its view
    // hierarchy.
    target.tvTime = null;
    target.llDetail = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tvSignNumber = null;
    target.tvExpectedNum = null;
    target.recyclerView = null;
    target.tvDate = null;
    target.circularProgressView = null;
  }
}
