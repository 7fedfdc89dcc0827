/*
 * Binds SignMineActivity's seven view fields by resource id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, and unbind may run only once
 * per binding.
 */
package com.obtaren.oa.work.sign.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SignMineActivity_ViewBinding implements Unbinder {
  private SignMineActivity target;

  @UiThread
  public SignMineActivity_ViewBinding(SignMineActivity target) {
    // The decor view is the window's root, so every id inside the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignMineActivity_ViewBinding(SignMineActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field name differs from its id: roundedImageView is bound to img_head.
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'roundedImageView'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only the field is assigned; the activity forwards MapView lifecycle calls itself.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.mapView = null;
    target.tvTime = null;
  }
}
