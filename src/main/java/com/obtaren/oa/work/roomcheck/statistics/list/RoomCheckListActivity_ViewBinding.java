/*
 * Connects RoomCheckListActivity to its layout by finding three views by id under a root view and
 * storing them in the activity's fields, then clears them again on unbind. The single-argument
 * constructor uses the window's decor view as that root. unbind nulls the stored target first, so
 * a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomCheckListActivity_ViewBinding implements Unbinder {
  private RoomCheckListActivity target;

  @UiThread
  public RoomCheckListActivity_ViewBinding(RoomCheckListActivity target) {
    // Searches the activity window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomCheckListActivity_ViewBinding(RoomCheckListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewMail = null;
  }
}
