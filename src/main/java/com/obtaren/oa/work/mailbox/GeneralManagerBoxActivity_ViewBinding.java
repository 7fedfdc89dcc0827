/*
 * Wires GeneralManagerBoxActivity's emptyView field to the view with id empty_view and clears it
 * again on unbind. The one-argument constructor searches the whole window's decor view, so it must
 * run after the content view is set.
 */
package com.obtaren.oa.work.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class GeneralManagerBoxActivity_ViewBinding implements Unbinder {
  private GeneralManagerBoxActivity target;

  @UiThread
  public GeneralManagerBoxActivity_ViewBinding(GeneralManagerBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralManagerBoxActivity_ViewBinding(GeneralManagerBoxActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a RelativeLayout, and names the field in
    // the message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralManagerBoxActivity target = this.target;
    // unbind may run only once, because target is set to null below and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
