package com.obtaren.oa.todo;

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

public class TodoHistoryActivity_ViewBinding implements Unbinder {
  private TodoHistoryActivity target;

  @UiThread
  public TodoHistoryActivity_ViewBinding(TodoHistoryActivity target) {
    // With no view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodoHistoryActivity_ViewBinding(TodoHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or uses another view type
    // for it, fails here instead of leaving a null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayut = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayut, "field 'swipeRefreshLayut'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.swipeRefreshLayut = null;
  }
}
