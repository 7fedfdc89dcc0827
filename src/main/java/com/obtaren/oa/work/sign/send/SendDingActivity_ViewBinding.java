/*
 * Connects SendDingActivity's eight view fields to the views found by id, and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches a given root. Utils.findRequiredViewAsType fails when an id is missing or its view has
 * a different type. unbind works only once, because it drops its target before clearing the
 * fields.
 */
package com.obtaren.oa.work.sign.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SendDingActivity_ViewBinding implements Unbinder {
  private SendDingActivity target;

  @UiThread
  public SendDingActivity_ViewBinding(SendDingActivity target) {
    // The decor view holds the activity's content, so the layout must be set before this
    // constructor runs or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDingActivity_ViewBinding(SendDingActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitch'", Switch.class);
    // R.id.ll_time is bound as a RelativeLayout, so the layout's view at that id must be one or
    // the lookup fails.
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'rlTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDingActivity target = this.target;
    // Clearing target before the fields means any second call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity keeps no view references after unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvNumber = null;
    target.aSwitch = null;
    target.rlTime = null;
    target.tvTime = null;
  }
}
