/*
 * Binds the seven views of SelectDepartFragment's layout into its fields by id and nulls them on
 * unbind; a second unbind throws.
 */
package com.obtaren.oa.work.setwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectDepartFragment_ViewBinding implements Unbinder {
  private SelectDepartFragment target;

  /**
   * There is only a root-view constructor, since a fragment has no window of its own; lookups run
   * inside the view passed in.
   */
  @UiThread
  public SelectDepartFragment_ViewBinding(SelectDepartFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_total_check, "field 'llCheck'", LinearLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.rlWdhy = Utils.findRequiredViewAsType(source, R.id.rl_wdhy, "field 'rlWdhy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepartFragment target = this.target;
    // Guards against a double unbind: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment no longer holds views from this binding.
    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
    target.llCheck = null;
    target.imgCheck = null;
    target.rlWdhy = null;
  }
}
