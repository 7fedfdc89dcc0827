/*
 * Binds ProcessedFragment's recyclerView field to the RecyclerView with id
 * recyclerView_processed_list under the source view, and nulls it on unbind.
 */
package com.obtaren.oa.work.check.db;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ProcessedFragment_ViewBinding implements Unbinder {
  private ProcessedFragment target;

  @UiThread
  public ProcessedFragment_ViewBinding(ProcessedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_processed_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessedFragment target = this.target;
    // Once unbound, target is null, so calling unbind again throws IllegalStateException rather
    // than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
