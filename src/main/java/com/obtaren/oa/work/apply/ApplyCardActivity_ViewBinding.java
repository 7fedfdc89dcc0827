/*
 * Connects ApplyCardActivity's @BindView fields to views found by id in its layout, and clears
 * them again on unbind so the activity stops holding those views.
 */
package com.obtaren.oa.work.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApplyCardActivity_ViewBinding implements Unbinder {
  private ApplyCardActivity target;

  @UiThread
  public ApplyCardActivity_ViewBinding(ApplyCardActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCardActivity_ViewBinding(ApplyCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error; btn_commit is bound as a LinearLayout.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'llCommit'", LinearLayout.class);
    target.recyclerViewApply1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_apply_1, "field 'recyclerViewApply1'", RecyclerView.class);
    target.recyclerViewApply2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_apply_2, "field 'recyclerViewApply2'", RecyclerView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCardActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llMore = null;
    target.llComment = null;
    target.llAdd = null;
    target.llCommit = null;
    target.recyclerViewApply1 = null;
    target.recyclerViewApply2 = null;
    target.imgRecyclerView = null;
  }
}
