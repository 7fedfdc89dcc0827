/*
 * Finds the fragment's five annotated views inside a given root view and assigns them to its
 * fields, then clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * the ids fails at bind time with a message naming the field.
 */
package com.obtaren.oa.work.zzjg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class OrganDetailFragment_ViewBinding implements Unbinder {
  private OrganDetailFragment target;

  @UiThread
  public OrganDetailFragment_ViewBinding(OrganDetailFragment target, View source) {
    this.target = target;

    target.llAddFriend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganDetailFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws; clearing the fields
    // drops the fragment's references to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddFriend = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
  }
}
