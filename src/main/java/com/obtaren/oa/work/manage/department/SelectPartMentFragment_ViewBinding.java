/*
 * Connects SelectPartMentFragment's two name TextViews and two RecyclerViews to views under the
 * fragment's root, and clears them on unbind.
 */
package com.obtaren.oa.work.manage.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPartMentFragment_ViewBinding implements Unbinder {
  private SelectPartMentFragment target;

  @UiThread
  public SelectPartMentFragment_ViewBinding(SelectPartMentFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws right away, and the message names the field.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPartMentFragment target = this.target;
    // Unbinding twice throws; target is cleared first so the binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
  }
}
