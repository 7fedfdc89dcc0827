/*
 * Wires three views of an AttendanceRealFragment into its fields from a source view, then clears
 * them in unbind. The constructor looks up each view by id and checks its type. unbind may run
 * only once, because a second call finds the target already null and throws.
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

public class AttendanceRealFragment_ViewBinding implements Unbinder {
  private AttendanceRealFragment target;

  @UiThread
  public AttendanceRealFragment_ViewBinding(AttendanceRealFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view has another type, so the layout must hold all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_day_tj, "field 'recyclerView'", RecyclerView.class);
    target.tvSignNumber = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvSignNumber'", TextView.class);
    target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call is caught by the null
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.tvSignNumber = null;
    target.robotoCalendarView = null;
  }
}
