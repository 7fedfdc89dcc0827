/*
 * Binds the two labels and the two lists of SelectZjjgPersonFragment to views looked up by id in
 * the given root view, and sets those fields back to null in unbind. Each lookup fails if the id
 * is missing or the view has a different type.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectZjjgPersonFragment_ViewBinding implements Unbinder {
  private SelectZjjgPersonFragment target;

  @UiThread
  public SelectZjjgPersonFragment_ViewBinding(SelectZjjgPersonFragment target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectZjjgPersonFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any later call.
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
  }
}
