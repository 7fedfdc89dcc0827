/*
 * Connects the @BindView fields of CleanRoomDayActivity to their views and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id under the given root and assigns the view to the matching field.
 * unbind sets those same fields back to null. It can run only once per binding.
 */
package com.obtaren.oa.work.clean.statistics;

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
import com.obtaren.oa.widget.RobotoCalendarView;

public class CleanRoomDayActivity_ViewBinding implements Unbinder {
  private CleanRoomDayActivity target;

  @UiThread
  public CleanRoomDayActivity_ViewBinding(CleanRoomDayActivity target) {
    // Searches the whole window, so every id must be present in the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanRoomDayActivity_ViewBinding(CleanRoomDayActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under the root or the view has another type,
    // and the error quotes the field name given here. No field is left null after a successful
    // constructor.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView_4, "field 'recyclerView4'", RecyclerView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView_5, "field 'recyclerView5'", RecyclerView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanRoomDayActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference to the activity is cleared before its fields, so the binding no
    // longer holds the activity.
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity stops holding its views;
    // any use of them after unbind finds null.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.robotoCalendarView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.rl1 = null;
    target.ll1 = null;
    target.recyclerView1 = null;
    target.tv7 = null;
    target.rl2 = null;
    target.ll2 = null;
    target.recyclerView2 = null;
    target.rl3 = null;
    target.ll3 = null;
    target.recyclerView3 = null;
    target.rl4 = null;
    target.ll4 = null;
    target.recyclerView4 = null;
    target.rl5 = null;
    target.ll5 = null;
    target.recyclerView5 = null;
    target.rl6 = null;
  }
}
