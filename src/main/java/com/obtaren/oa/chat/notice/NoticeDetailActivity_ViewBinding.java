/*
 * Connects NoticeDetailActivity's annotated view fields to views in its layout. The constructor
 * looks up each view by id and assigns it to the matching field, and unbind clears them again. The
 * binding keeps a reference to the activity until unbind is called.
 */
package com.obtaren.oa.chat.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerView = null;
  }
}
