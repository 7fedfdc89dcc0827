/*
 * Fills seven NoticeActivity fields with views looked up by id: the back row, title, divider line,
 * type row, type text, list and right-hand text. unbind sets each of them back to null. The
 * single-argument constructor uses the window's decor view as the root of every lookup. A binder
 * can be cleared only once.
 */
package com.obtaren.oa.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is fetched as a plain View, so unlike the other lookups no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view, "field 'viewLine'");
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The list is bound to the id named recyclerView and must be a RecyclerView, or the lookup
    // throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Calling unbind on an already cleared binder fails fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the binder keeps no reference to the
    // activity.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.llType = null;
    target.tvType = null;
    target.recyclerView = null;
    target.tvRight = null;
  }
}
