/*
 * Butter Knife view binding for SelectPbPersonActivity. The constructor looks up each annotated id
 * in a source view and stores the found view in the matching activity field. unbind clears those
 * fields and the stored target, and a second call fails. The single-argument constructor binds
 * against the activity's window decor view.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPbPersonActivity_ViewBinding implements Unbinder {
  private SelectPbPersonActivity target;

  @UiThread
  public SelectPbPersonActivity_ViewBinding(SelectPbPersonActivity target) {
    // Searching the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPbPersonActivity_ViewBinding(SelectPbPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlSelectBc = Utils.findRequiredViewAsType(source, R.id.rl_select_bc, "field 'rlSelectBc'", RelativeLayout.class);
    target.tvBcName = Utils.findRequiredViewAsType(source, R.id.tv_pc_name, "field 'tvBcName'", TextView.class);
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.select_person_recyclerview, "field 'recyclerViewPerson'", RecyclerView.class);
    target.llSelectPerson = Utils.findRequiredViewAsType(source, R.id.ll_select_person, "field 'llSelectPerson'", LinearLayout.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPbPersonActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.rlSelectBc = null;
    target.tvBcName = null;
    target.recyclerViewPerson = null;
    target.llSelectPerson = null;
    target.tvBc = null;
  }
}
