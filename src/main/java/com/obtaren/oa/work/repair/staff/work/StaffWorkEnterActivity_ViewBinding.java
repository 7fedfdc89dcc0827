/*
 * Connects StaffWorkEnterActivity's view fields to the views of its layout by id, and clears them
 * again on unbind. The constructor looks up and casts each id under the given root, and unbind
 * nulls every field and the target so that a second call fails.
 */
package com.obtaren.oa.work.repair.staff.work;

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

public class StaffWorkEnterActivity_ViewBinding implements Unbinder {
  private StaffWorkEnterActivity target;

  @UiThread
  public StaffWorkEnterActivity_ViewBinding(StaffWorkEnterActivity target) {
    // Without an explicit root the window's decor view is searched, which covers the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffWorkEnterActivity_ViewBinding(StaffWorkEnterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is absent or the view has another
    // type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'edtReply'", EditText.class);
    target.recyclerViewWp = Utils.findRequiredViewAsType(source, R.id.recyclerView_wp, "field 'recyclerViewWp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffWorkEnterActivity target = this.target;
    // A second unbind is rejected because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.llSend = null;
    target.edtReply = null;
    target.recyclerViewWp = null;
  }
}
