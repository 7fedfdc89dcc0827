/*
 * Looks up the back button, title and list in InviteShActivity's view tree by id, checking each
 * one's type, and stores them in the activity's fields. unbind clears those fields and may be
 * called only once.
 */
package com.obtaren.oa.maillist.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InviteShActivity_ViewBinding implements Unbinder {
  private InviteShActivity target;

  @UiThread
  public InviteShActivity_ViewBinding(InviteShActivity target) {
    // With no explicit source view, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShActivity_ViewBinding(InviteShActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
