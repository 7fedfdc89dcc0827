/*
 * Binds InviteActivity's back button, title and two share rows to its fields by id, searching the
 * window's decor view when only the activity is given. Each lookup throws if the id is missing or
 * the view has a different type. unbind nulls the fields and throws if called a second time,
 * because target is cleared on the first call.
 */
package com.obtaren.oa.maillist.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlEwm = Utils.findRequiredViewAsType(source, R.id.rl_ewm, "field 'rlEwm'", RelativeLayout.class);
    target.rlWechate = Utils.findRequiredViewAsType(source, R.id.rl_wchate, "field 'rlWechate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlEwm = null;
    target.rlWechate = null;
  }
}
