/*
 * Connects the fragment's seven view fields to the views of its layout by id, and clears them
 * again on unbind.
 */
package com.obtaren.oa.selectperson;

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

public class SelectPartmentFragment_ViewBinding implements Unbinder {
  private SelectPartmentFragment target;

  @UiThread
  public SelectPartmentFragment_ViewBinding(SelectPartmentFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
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
    SelectPartmentFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that no longer belong to a live
    // layout.
    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
    target.llCheck = null;
    target.imgCheck = null;
    target.rlWdhy = null;
  }
}
