/*
 * Butter Knife binding for SelectBcActivity. The constructor finds the four views by id and writes
 * them into the activity's package-visible fields, and unbind nulls those fields again.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectBcActivity_ViewBinding implements Unbinder {
  private SelectBcActivity target;

  @UiThread
  public SelectBcActivity_ViewBinding(SelectBcActivity target) {
    // The one-argument form searches the window's decor view, so it only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBcActivity_ViewBinding(SelectBcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class. A layout change that drops or retypes one of these views fails right here
    // at bind time.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewBc = Utils.findRequiredViewAsType(source, R.id.recyclerView_bc, "field 'recyclerViewBc'", RecyclerView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBcActivity target = this.target;
    // A binding can be cleared only once; calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewBc = null;
    target.tvEnter = null;
  }
}
