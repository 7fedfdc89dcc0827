/*
 * Connects RoomStateCheckFragment's recyclerViewUnCheck field to the R.id.recyclerView_un_check
 * view inside a given root view, and clears it again on unbind.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomStateCheckFragment_ViewBinding implements Unbinder {
  private RoomStateCheckFragment target;

  @UiThread
  public RoomStateCheckFragment_ViewBinding(RoomStateCheckFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing from the layout or the view is not a RecyclerView.
    target.recyclerViewUnCheck = Utils.findRequiredViewAsType(source, R.id.recyclerView_un_check, "field 'recyclerViewUnCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStateCheckFragment target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewUnCheck = null;
  }
}
