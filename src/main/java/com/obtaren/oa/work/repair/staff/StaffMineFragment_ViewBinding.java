/*
 * Binds nineteen view fields of StaffMineFragment to the views with matching ids in the given
 * root. They are the left and right image buttons, a month label, four text views, and four groups
 * of RelativeLayout, LinearLayout and RecyclerView. unbind sets every one of these fields back to
 * null and drops the target, so the fragment keeps no view references through them.
 */
package com.obtaren.oa.work.repair.staff;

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

public class StaffMineFragment_ViewBinding implements Unbinder {
  private StaffMineFragment target;

  @UiThread
  public StaffMineFragment_ViewBinding(StaffMineFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, so a layout missing
    // any of these ids fails at bind time instead of at first use.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The rl, ll and recyclerView fields that share a digit form one group, numbered 1 to 4 to
    // match their ids.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView_4, "field 'recyclerView4'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so a repeated unbind hits the
    // null check and throws instead of clearing twice.
    StaffMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here in the same order.
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rl1 = null;
    target.ll1 = null;
    target.recyclerView1 = null;
    target.rl2 = null;
    target.ll2 = null;
    target.recyclerView2 = null;
    target.rl3 = null;
    target.ll3 = null;
    target.recyclerView3 = null;
    target.rl4 = null;
    target.ll4 = null;
    target.recyclerView4 = null;
  }
}
