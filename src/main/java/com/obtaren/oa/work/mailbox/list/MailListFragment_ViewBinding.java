/*
 * Binds MailListFragment's mail RecyclerView from the given root view on construction and nulls it
 * again on unbind. Utils.findRequiredViewAsType throws if R.id.recyclerView_mail_box is missing or
 * is not a RecyclerView.
 */
package com.obtaren.oa.work.mailbox.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MailListFragment_ViewBinding implements Unbinder {
  private MailListFragment target;

  @UiThread
  public MailListFragment_ViewBinding(MailListFragment target, View source) {
    this.target = target;

    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView_mail_box, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMail = null;
  }
}
