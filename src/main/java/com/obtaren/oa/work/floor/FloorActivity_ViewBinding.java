/*
 * Binds FloorActivity's back layout, title and list from the activity's decor view, and nulls
 * those fields on unbind. Click handling is left to the activity's own setClick.
 */
package com.obtaren.oa.work.floor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class FloorActivity_ViewBinding implements Unbinder {
  private FloorActivity target;

  @UiThread
  public FloorActivity_ViewBinding(FloorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorActivity_ViewBinding(FloorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so activity_floor has
    // to provide all three.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorActivity target = this.target;
    // unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
