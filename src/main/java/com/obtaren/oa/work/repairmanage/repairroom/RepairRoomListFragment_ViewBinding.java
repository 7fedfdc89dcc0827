/*
 * Binds the fragment's single RecyclerView by id from its root view and nulls it on unbind; a
 * second unbind throws.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RepairRoomListFragment_ViewBinding implements Unbinder {
  private RepairRoomListFragment target;

  @UiThread
  public RepairRoomListFragment_ViewBinding(RepairRoomListFragment target, View source) {
    this.target = target;

    // Required lookup: binding fails, naming the field, if recyclerView_mail_box is missing or not
    // a RecyclerView.
    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView_mail_box, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMail = null;
  }
}
