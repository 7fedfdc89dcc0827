/*
 * Fills the fragment's back button, title, right-hand text and recycler view fields with the views
 * found by id in the inflated layout, and sets them back to null on unbind. The constructor runs
 * through ButterKnife.bind in onCreateView and unbind runs from onDestroyView, so the fields hold
 * views only between those two calls.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionListFragment_ViewBinding implements Unbinder {
  private InspectionListFragment target;

  @UiThread
  public InspectionListFragment_ViewBinding(InspectionListFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message used if the id is missing or the view has another
    // type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
  }
}
