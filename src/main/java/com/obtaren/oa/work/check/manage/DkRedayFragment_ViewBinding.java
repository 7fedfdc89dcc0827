/*
 * Binds DkRedayFragment's recyclerView field to the RecyclerView with id recyclerView in the given
 * source view, and releases it on unbind.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DkRedayFragment_ViewBinding implements Unbinder {
  private DkRedayFragment target;

  @UiThread
  public DkRedayFragment_ViewBinding(DkRedayFragment target, View source) {
    this.target = target;

    // The lookup is required: a missing view or one of another type throws, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkRedayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
