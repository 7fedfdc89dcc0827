/*
 * Looks up the views of the assigned-room detail screen, stores them in that activity's fields,
 * and clears them on unbind. The one-argument constructor searches from the window's decor view;
 * unbind may run only once.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

/**
 * @Description: 查看已分配房间详情
 */

public class HouseAllocationListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private HouseAllocationListDetailActivity target;

  @UiThread
  public HouseAllocationListDetailActivity_ViewBinding(HouseAllocationListDetailActivity target) {
    // Using the decor view lets every view in the content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAllocationListDetailActivity_ViewBinding(HouseAllocationListDetailActivity target, View source) {
    this.target = target;

    // The quoted name is used only in the lookup's error message when the id is missing or of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerViewList'", RecyclerView.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAllocationListDetailActivity target = this.target;
    // Calling unbind twice throws instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvName = null;
    target.tvRoomNumber = null;
    target.recyclerViewList = null;
    target.llSave = null;
  }
}
