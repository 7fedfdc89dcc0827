/*
 * Binds AddGroupActivity's cancel, confirm and selection-count views from its layout, and clears
 * them on unbind.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
  private AddGroupActivity target;

  @UiThread
  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvEnter = null;
    target.tvSelect = null;
  }
}
