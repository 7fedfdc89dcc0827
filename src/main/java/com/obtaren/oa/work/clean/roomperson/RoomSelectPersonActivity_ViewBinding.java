/*
 * Connects the activity's back button, title and two RecyclerView fields to views in its layout.
 * The one-argument constructor looks the views up in the window's decor view, so it must run after
 * the content view is set. unbind clears the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.obtaren.oa.work.clean.roomperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomSelectPersonActivity_ViewBinding implements Unbinder {
  private RoomSelectPersonActivity target;

  @UiThread
  public RoomSelectPersonActivity_ViewBinding(RoomSelectPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectPersonActivity_ViewBinding(RoomSelectPersonActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // recyclerView shows the users of a post and recyclerViewGw shows the user's own posts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewGw = Utils.findRequiredViewAsType(source, R.id.recyclerView_gw, "field 'recyclerViewGw'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSelectPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes unbind a one-time call.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.recyclerViewGw = null;
  }
}
