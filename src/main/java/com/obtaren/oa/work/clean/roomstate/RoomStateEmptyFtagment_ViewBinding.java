/*
 * Looks up the four views of RoomStateEmptyFtagment by id in the given root view and stores them
 * in its fields, then sets those fields back to null on unbind. Utils.findRequiredViewAsType fails
 * when an id is missing or has another view type, and names the field in the message.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomStateEmptyFtagment_ViewBinding implements Unbinder {
  private RoomStateEmptyFtagment target;

  @UiThread
  public RoomStateEmptyFtagment_ViewBinding(RoomStateEmptyFtagment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.empty_progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewU = Utils.findRequiredViewAsType(source, R.id.recyclerView_empty_u, "field 'recyclerViewU'", RecyclerView.class);
    target.recyclerViewC = Utils.findRequiredViewAsType(source, R.id.recyclerView_empty_c, "field 'recyclerViewC'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStateEmptyFtagment target = this.target;
    // Binding is undone only once. target is cleared next, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerViewU = null;
    target.recyclerViewC = null;
    target.tvTotal = null;
  }
}
