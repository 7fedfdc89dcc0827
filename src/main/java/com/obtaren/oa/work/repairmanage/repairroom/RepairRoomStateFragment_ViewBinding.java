/*
 * Finds the fragment's back button, title and grid in the inflated view and assigns them to its
 * fields, failing if any id is absent or of the wrong type. unbind clears those fields and the
 * stored target.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RepairRoomStateFragment_ViewBinding implements Unbinder {
  private RepairRoomStateFragment target;

  @UiThread
  public RepairRoomStateFragment_ViewBinding(RepairRoomStateFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_check, "field 'recyclerViewCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRoomStateFragment target = this.target;
    // A second unbind throws, because target was already set to null. Each binding can therefore
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewCheck = null;
  }
}
