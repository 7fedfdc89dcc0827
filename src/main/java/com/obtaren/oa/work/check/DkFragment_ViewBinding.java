/*
 * Binds the view fields of DkFragment to views found by id inside a root view, and clears them
 * again. The constructor fills every field in one pass. unbind must then be called exactly once,
 * which leaves the fields null and the binding holding no fragment.
 */
package com.obtaren.oa.work.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DkFragment_ViewBinding implements Unbinder {
  private DkFragment target;

  @UiThread
  public DkFragment_ViewBinding(DkFragment target, View source) {
    // The fragment is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    // Each lookup casts the found view to the field's type. A missing id, or a view of a different
    // type, makes the lookup throw with the quoted field name in its message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTwice = Utils.findRequiredViewAsType(source, R.id.tv_twice, "field 'tvTwice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field named circleImageView is filled from the head_img view and typed as
    // RoundedImageView, not as a plain ImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'circleImageView'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOntime = Utils.findRequiredViewAsType(source, R.id.tv_on_time, "field 'tvOntime'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_Check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkFragment target = this.target;
    // The target is read and nulled before the fields are touched. A second unbind therefore finds
    // it null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the views can be
    // freed once the layout is gone.
    target.llBack = null;
    target.tvTitle = null;
    target.tvTwice = null;
    target.tvLocation = null;
    target.tvType = null;
    target.imgSign = null;
    target.recyclerView = null;
    target.circleImageView = null;
    target.tvName = null;
    target.llTime = null;
    target.tvTime = null;
    target.tvOntime = null;
    target.llCheck = null;
  }
}
