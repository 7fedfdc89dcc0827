/*
 * Butter Knife binder for RepairMonthTjFragment: the constructor looks up each bound view in the
 * inflated layout by id and writes it into the fragment's package-private fields, and unbind sets
 * them all back to null. The binder keeps the fragment as its target between the two calls, and a
 * null target marks it as already unbound. Every view the fragment reads in initView and its
 * listeners must be bound here first, since those methods use the fields directly.
 */
package com.obtaren.oa.work.repairmanage.statistics;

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

public class RepairMonthTjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills; set by the constructor and cleared by unbind.
   */
  private RepairMonthTjFragment target;
  
  @UiThread
  public RepairMonthTjFragment_ViewBinding(RepairMonthTjFragment target, View view) {
    this.target = target;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type, so a layout change surfaces at binding time rather than as a null field
    // later.
    target.imgLeft = (ImageView)Utils.findRequiredViewAsType(view, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = (ImageView)Utils.findRequiredViewAsType(view, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = (TextView)Utils.findRequiredViewAsType(view, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.tv1 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_3, "field 'tv3'", TextView.class);
    target.rl1 = (RelativeLayout)Utils.findRequiredViewAsType(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = (RelativeLayout)Utils.findRequiredViewAsType(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll2 = (LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.recyclerView2 = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.rl3 = (RelativeLayout)Utils.findRequiredViewAsType(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll3 = (LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.recyclerView3 = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target already null and throws instead of clearing again.
    RepairMonthTjFragment repairMonthTjFragment = this.target;
    if (repairMonthTjFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The target is cleared before the fields, so the binder holds no reference to the fragment
    // afterwards.
    this.target = null;
    repairMonthTjFragment.imgLeft = null;
    repairMonthTjFragment.imgRight = null;
    repairMonthTjFragment.tvMonth = null;
    repairMonthTjFragment.tv1 = null;
    repairMonthTjFragment.tv2 = null;
    repairMonthTjFragment.tv3 = null;
    repairMonthTjFragment.rl1 = null;
    repairMonthTjFragment.rl2 = null;
    repairMonthTjFragment.ll2 = null;
    repairMonthTjFragment.recyclerView2 = null;
    repairMonthTjFragment.rl3 = null;
    repairMonthTjFragment.ll3 = null;
    repairMonthTjFragment.recyclerView3 = null;
    repairMonthTjFragment.recyclerView = null;
  }
}
