/*
 * Connects DissolutionCompanyActivity's back button, title and dissolve row to their views, and
 * clears them in unbind. The constructor must run before those fields are used.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DissolutionCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private DissolutionCompanyActivity target;

  @UiThread
  public DissolutionCompanyActivity_ViewBinding(DissolutionCompanyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DissolutionCompanyActivity_ViewBinding(DissolutionCompanyActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, and names the field in the error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDissolution = Utils.findRequiredViewAsType(source, R.id.ll_dissolution, "field 'llDissolution'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DissolutionCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference held by the activity.
    target.llBack = null;
    target.tvTitle = null;
    target.llDissolution = null;
  }
}
