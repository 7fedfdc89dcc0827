/*
 * Assigns the seven annotated view fields of SelectDepartPersonFragment from views found under the
 * given root, and nulls them on unbind.
 */
package com.obtaren.oa.work.preson.depart;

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

public class SelectDepartPersonFragment_ViewBinding implements Unbinder {
  private SelectDepartPersonFragment target;

  @UiThread
  public SelectDepartPersonFragment_ViewBinding(SelectDepartPersonFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or names a view of another class, so the fragment
    // layout must define all seven.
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
    SelectDepartPersonFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the fragment does
    // not keep those views alive after unbind.
    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
    target.llCheck = null;
    target.imgCheck = null;
    target.rlWdhy = null;
  }
}
