/*
 * Wires the six annotated fields of ReplyMailBoxActivity to views in its layout by id, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup is required, so a missing id or mismatched view type fails at bind time rather
 * than later.
 */
package com.obtaren.oa.work.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ReplyMailBoxActivity_ViewBinding implements Unbinder {
  private ReplyMailBoxActivity target;

  @UiThread
  public ReplyMailBoxActivity_ViewBinding(ReplyMailBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMailBoxActivity_ViewBinding(ReplyMailBoxActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // The EditText field is bound to the id tv_reply, not a name matching the field.
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'edtReply'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMailBoxActivity target = this.target;
    // A second unbind throws; target is cleared first so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.llSend = null;
    target.edtReply = null;
  }
}
