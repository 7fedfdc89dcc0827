/*
 * Connects InspectionTotalListActivity's annotated fields to views found under a source view and
 * wires the back button to onViewClicked; unbind reverses this. Every lookup is required, so a
 * missing or wrongly typed view throws during binding. unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionTotalListActivity_ViewBinding implements Unbinder {
  private InspectionTotalListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View llBackView;

  @UiThread
  public InspectionTotalListActivity_ViewBinding(InspectionTotalListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionTotalListActivity_ViewBinding(final InspectionTotalListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionTotalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat unbind fails the null check above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
