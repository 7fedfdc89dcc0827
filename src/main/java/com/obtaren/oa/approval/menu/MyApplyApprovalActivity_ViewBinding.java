/*
 * Binds the activity's recyclerView, back button, title and swipe layout fields to views in its
 * layout, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MyApplyApprovalActivity_ViewBinding implements Unbinder {
  private MyApplyApprovalActivity target;

  @UiThread
  public MyApplyApprovalActivity_ViewBinding(MyApplyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyApprovalActivity_ViewBinding(MyApplyApprovalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayut, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyApprovalActivity target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBack = null;
    target.tvTitle = null;
    target.swipeRefreshLayout = null;
  }
}
