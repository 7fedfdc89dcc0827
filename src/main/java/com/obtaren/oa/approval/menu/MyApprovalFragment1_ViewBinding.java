/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout by id in the inflated view and assigns
 * them to its fields. unbind nulls them again.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MyApprovalFragment1_ViewBinding implements Unbinder {
  private MyApprovalFragment1 target;

  @UiThread
  public MyApprovalFragment1_ViewBinding(MyApprovalFragment1 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_processed_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayut, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalFragment1 target = this.target;
    // A second unbind throws because the first one cleared target. The fields are nulled after
    // this check so the fragment stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
