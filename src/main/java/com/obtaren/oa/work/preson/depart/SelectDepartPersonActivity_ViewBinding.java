/*
 * Connects the four annotated view fields of SelectDepartPersonActivity to views found by id, and
 * clears them again on unbind.
 */
package com.obtaren.oa.work.preson.depart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectDepartPersonActivity_ViewBinding implements Unbinder {
  private SelectDepartPersonActivity target;

  @UiThread
  public SelectDepartPersonActivity_ViewBinding(SelectDepartPersonActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepartPersonActivity_ViewBinding(SelectDepartPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or names a view of another type, so a
    // layout mismatch surfaces here rather than as a later null.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartPersonActivity target = this.target;
    // A second unbind is rejected instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.tvEnter = null;
  }
}
