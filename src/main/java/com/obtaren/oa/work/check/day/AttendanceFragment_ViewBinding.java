/*
 * Fills AttendanceFragment's list, count label and calendar fields from its inflated layout, and
 * nulls them again on unbind. A missing or wrongly typed view makes the constructor throw
 * IllegalStateException. A second unbind also throws.
 */
package com.obtaren.oa.work.check.day;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.RobotoCalendarView;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  @UiThread
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_day_tj, "field 'recyclerView'", RecyclerView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvSignNumber'", TextView.class);
    target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // target becomes null on the first unbind, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSignNumber = null;
    target.robotoCalendarView = null;
  }
}
