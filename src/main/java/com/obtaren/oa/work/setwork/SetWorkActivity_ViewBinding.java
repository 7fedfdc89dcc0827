/*
 * Binds the four views of SetWorkActivity's layout into its fields by id and nulls them on unbind.
 */
package com.obtaren.oa.work.setwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SetWorkActivity_ViewBinding implements Unbinder {
  private SetWorkActivity target;

  @UiThread
  public SetWorkActivity_ViewBinding(SetWorkActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWorkActivity_ViewBinding(SetWorkActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field name in the message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWorkActivity target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references from this binding.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
