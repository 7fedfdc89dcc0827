/*
 * Looks up each view that the house allocation activity's layout must contain and stores it in the
 * activity's fields, then clears those same fields on unbind. The one-argument constructor passes
 * the window's decor view as the search root to the two-argument one, which does the lookups.
 * Binding is expected once per target, and unbind may run only once after it.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

/**
 * @Description: 房间分配
 */

public class HouseAllocationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private HouseAllocationActivity target;

  @UiThread
  public HouseAllocationActivity_ViewBinding(HouseAllocationActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAllocationActivity_ViewBinding(HouseAllocationActivity target, View source) {
    this.target = target;

    // The string names the field in the library's error message if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlSelectTime = Utils.findRequiredViewAsType(source, R.id.rl_select_time, "field 'rlSelectTime'", RelativeLayout.class);
    target.rlSelectBc = Utils.findRequiredViewAsType(source, R.id.rl_select_bc, "field 'rlSelectBc'", RelativeLayout.class);
    target.rlSelectKqz = Utils.findRequiredViewAsType(source, R.id.rl_select_kqz, "field 'rlSelectKqz'", RelativeLayout.class);
    target.tvKqz = Utils.findRequiredViewAsType(source, R.id.tv_kqz, "field 'tvKqz'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAllocationActivity target = this.target;
    // A second unbind throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvTime = null;
    target.rlSelectTime = null;
    target.rlSelectBc = null;
    target.rlSelectKqz = null;
    target.tvKqz = null;
    target.tvBc = null;
    target.rlMain = null;
    target.tvNumber = null;
    target.recyclerView = null;
  }
}
