/*
 * Attaches JurisdictionActivity's three view fields by id, looked up from a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set.
 */
package com.obtaren.oa.work.jurisdiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JurisdictionActivity_ViewBinding implements Unbinder {
  private JurisdictionActivity target;

  @UiThread
  public JurisdictionActivity_ViewBinding(JurisdictionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JurisdictionActivity_ViewBinding(JurisdictionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlSet = null;
  }
}
