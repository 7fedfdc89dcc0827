/*
 * Binds the view fields of StFragment, including its calendar and record list, to views found by
 * id under a root view. unbind clears them once. The fields are valid between construction and
 * unbind.
 */
package com.obtaren.oa.work.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.RobotoCalendarView;

public class StFragment_ViewBinding implements Unbinder {
  private StFragment target;

  @UiThread
  public StFragment_ViewBinding(StFragment target, View source) {
    // Kept so that unbind clears this same fragment's fields.
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The recyclerView field is filled from the recyclerView_check id, and each lookup throws if
    // the id is missing or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'recyclerView'", RecyclerView.class);
    target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StFragment target = this.target;
    // A repeated unbind throws here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's hold on the destroyed views.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.robotoCalendarView = null;
  }
}
