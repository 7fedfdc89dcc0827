/*
 * Binds the views of a map-based location picker into fields of its activity and clears them
 * again. The constructor looks up five required views by id in a source view and stores them on
 * the target. unbind then nulls every one of those fields, so the activity no longer holds the
 * views. Each binding must be paired with a single unbind call.
 */
package com.obtaren.oa.work.sign;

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

public class SignMapSelectActivity_ViewBinding implements Unbinder {
  private SignMapSelectActivity target;

  @UiThread
  public SignMapSelectActivity_ViewBinding(SignMapSelectActivity target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set when this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignMapSelectActivity_ViewBinding(SignMapSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.log_enter, "field 'llEnter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMapSelectActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.llEnter = null;
  }
}
