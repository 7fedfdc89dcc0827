/*
 * Connects the fields of RoomCheckMonthTjFragment to views in its inflated layout: the two month
 * arrows, the month label, and seven tile containers, each paired with its value text. The
 * constructor resolves each view by resource id from the given root and assigns it to the
 * fragment's field. unbind releases the fragment and nulls every field, and is allowed only once
 * per binding.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomCheckMonthTjFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first so that a repeated unbind is
   * detected.
   */
  private RoomCheckMonthTjFragment target;

  @UiThread
  public RoomCheckMonthTjFragment_ViewBinding(RoomCheckMonthTjFragment target, View source) {
    this.target = target;

    // Any id missing from source, or a view of another class, makes the lookup throw with the
    // quoted field description in its message. A layout lacking any of the seventeen ids therefore
    // fails at bind time rather than at first use.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    // Each tile's container and value view are bound as a pair; the fragment sets click listeners
    // on the containers and writes figures into the text views.
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.rl_5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl_5'", RelativeLayout.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.rl_6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl_6'", RelativeLayout.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.rl_7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl_7'", RelativeLayout.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckMonthTjFragment target = this.target;
    // A second unbind on the same binding throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, including the tile containers whose click
    // listeners refer back to the fragment.
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.rl_1 = null;
    target.tv_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.rl_3 = null;
    target.tv_3 = null;
    target.rl_4 = null;
    target.tv_4 = null;
    target.rl_5 = null;
    target.tv_5 = null;
    target.rl_6 = null;
    target.tv_6 = null;
    target.rl_7 = null;
    target.tv_7 = null;
  }
}
