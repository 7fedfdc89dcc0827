/*
 * Binds StaffDbsxDetailFragment's recyclerView field to R.id.recyclerView_staff_dbsx in the given
 * root view, throwing if that view is absent or not a RecyclerView, and clears the field on
 * unbind.
 */
package com.obtaren.oa.work.repair.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class StaffDbsxDetailFragment_ViewBinding implements Unbinder {
  private StaffDbsxDetailFragment target;

  @UiThread
  public StaffDbsxDetailFragment_ViewBinding(StaffDbsxDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_staff_dbsx, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDbsxDetailFragment target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
