/*
 * Looks up the eight views of the notice detail screen in a root view and stores each one in the
 * matching field of the activity, then clears them all on unbind. The one-argument constructor
 * uses the activity window's decor view as the root. Each lookup throws an exception naming the
 * field if its id is missing or the view has another type.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what lets a second unbind call be detected.
   */
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notict_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A repeated call throws instead of silently nulling the fields of an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvNoticeTitle = null;
    target.tvCompany = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvRead = null;
    target.tvTime = null;
  }
}
