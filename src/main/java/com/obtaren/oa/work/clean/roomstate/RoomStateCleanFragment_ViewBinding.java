/*
 * Binds RoomStateCleanFragment's progress bar, total label and three RecyclerViews to their views
 * in a given root, and sets all five fields back to null on unbind. initView dereferences these
 * fields, so binding has to happen first. After unbind, any fragment code that touches them would
 * find null.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomStateCleanFragment_ViewBinding implements Unbinder {
  private RoomStateCleanFragment target;

  @UiThread
  public RoomStateCleanFragment_ViewBinding(RoomStateCleanFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or has the wrong view type,
    // so a layout change that drops one of these ids shows up here rather than later in initView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerViewHurry = Utils.findRequiredViewAsType(source, R.id.recyclerView_hurry, "field 'recyclerViewHurry'", RecyclerView.class);
    target.recyclerViewClean = Utils.findRequiredViewAsType(source, R.id.recyclerView_clean, "field 'recyclerViewClean'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_all, "field 'recyclerViewAll'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStateCleanFragment target = this.target;
    // Unbind is single use: target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerViewHurry = null;
    target.recyclerViewClean = null;
    target.recyclerViewAll = null;
    target.tvTotal = null;
  }
}
