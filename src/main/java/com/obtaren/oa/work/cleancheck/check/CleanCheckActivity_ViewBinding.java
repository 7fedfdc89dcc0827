/*
 * Butter Knife binding that finds the six views of the clean-check screen by id in the activity's
 * decor view, or in a given root, and stores them in its fields; unbind sets them back to null.
 */
package com.obtaren.oa.work.cleancheck.check;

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

public class CleanCheckActivity_ViewBinding implements Unbinder {
  private CleanCheckActivity target;

  @UiThread
  public CleanCheckActivity_ViewBinding(CleanCheckActivity target) {
    // The one-argument form binds against the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanCheckActivity_ViewBinding(CleanCheckActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // The tv_reply id is bound as an EditText, so a layout with another view type under that id
    // fails at this lookup.
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'edtReply'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanCheckActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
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
