/*
 * Binds CleanTaskActivity's title TextView and back LinearLayout into the activity's fields, then
 * nulls them again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.obtaren.oa.work.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanTaskActivity_ViewBinding implements Unbinder {
  private CleanTaskActivity target;

  @UiThread
  public CleanTaskActivity_ViewBinding(CleanTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanTaskActivity_ViewBinding(CleanTaskActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given type, naming the field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanTaskActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
  }
}
