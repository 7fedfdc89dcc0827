/*
 * Binds the views of a SignFragment to its fields by resource id under the root view passed in,
 * and clears them in unbind. Every lookup is required, so a missing id or a view of the wrong
 * class fails at construction, naming the field. unbind may run once; a second call throws.
 */
package com.obtaren.oa.work.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.obtaren.oa.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  /**
   * There is no one-argument form here: the caller must pass the fragment's inflated root view as
   * source.
   */
  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tvQiye'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    // The MapView is bound like any other view; SignFragment still drives its lifecycle itself.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvLocationMore = Utils.findRequiredViewAsType(source, R.id.tv_location_more, "field 'tvLocationMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a destroyed view tree; any
    // use of them after this sees null.
    target.llBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvQiye = null;
    target.edtName = null;
    target.imgSign = null;
    target.mapView = null;
    target.tvHotelName = null;
    target.tvLocationMore = null;
  }
}
