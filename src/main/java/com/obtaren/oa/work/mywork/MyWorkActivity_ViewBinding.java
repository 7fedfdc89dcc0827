/*
 * Finds the activity's five bound views by id under a root view, assigns them to its fields, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view, so the
 * content view must already be set. A missing id or a view of the wrong type throws at bind time.
 */
package com.obtaren.oa.work.mywork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  @UiThread
  public MyWorkActivity_ViewBinding(MyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorkActivity_ViewBinding(MyWorkActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call to unbind fails at the guard above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llDate = null;
    target.recyclerView = null;
    target.tvDate = null;
  }
}
