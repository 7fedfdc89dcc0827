/*
 * Binds RoomCheckMonthTjFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in the source view, checks its type and stores
 * it in the matching fragment field; unbind sets every one of those fields back to null.
 * Construction must follow inflation of the layout, and unbind may run only once per binding.
 */
package com.obtaren.oa.work.cleancheck.statistics;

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

public class RoomCheckMonthTjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which marks this binding as spent.
   */
  private RoomCheckMonthTjFragment target;

  @UiThread
  public RoomCheckMonthTjFragment_ViewBinding(RoomCheckMonthTjFragment target, View source) {
    this.target = target;

    // The string names the field in the exception findRequiredViewAsType raises when the id is
    // missing from source or the view is not of the given class, so one absent view ends the
    // binding before later fields are set.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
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
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView_5, "field 'recyclerView5'", RecyclerView.class);
    // Every id looked up here must exist in the fragment's layout, tv4 and the fourth row
    // included, even where the fragment never reads them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckMonthTjFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding stops holding the fragment even while
    // its fields are being reset.
    this.target = null;

    // Clearing these references leaves the fragment holding no views of a destroyed layout while
    // it lives on.
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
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
    target.rl5 = null;
    target.ll5 = null;
    target.recyclerView5 = null;
    target.recyclerView = null;
  }
}
