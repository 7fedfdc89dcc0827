/*
 * Connects the fields of RoomCheckMineTjFrament to the views of an inflated layout and later
 * releases them. The constructor looks up each view by resource id inside the given root and
 * stores it in the matching field on the fragment. unbind drops the back reference and nulls every
 * one of those fields, and each binding may be unbound only once.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoomCheckMineTjFrament_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and held until unbind; once it is null, the binding counts as released.
   */
  private RoomCheckMineTjFrament target;

  @UiThread
  public RoomCheckMineTjFrament_ViewBinding(RoomCheckMineTjFrament target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // from source or the view is not of the stated class. A layout lacking any of these eleven ids
    // therefore fails here rather than at first use.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rlTotal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckMineTjFrament target = this.target;
    // A second unbind on the same binding is rejected here instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the fragment keeps no view references after unbind.
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.imgHead = null;
    target.tvName = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rlTotal = null;
  }
}
