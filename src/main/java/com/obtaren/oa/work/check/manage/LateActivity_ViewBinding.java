/*
 * Binds LateActivity's back button, title and list fields to the views with matching ids, taken
 * from the window's decor view or from a given root, and nulls them again on unbind.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class LateActivity_ViewBinding implements Unbinder {
  private LateActivity target;

  @UiThread
  public LateActivity_ViewBinding(LateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LateActivity_ViewBinding(LateActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type stops binding instead of
    // leaving the field null.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LateActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
