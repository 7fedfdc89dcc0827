/*
 * Looks up the back button, title and list views of CheckListFragment inside the given root view
 * and stores them in its fields; unbind sets them back to null.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckListFragment_ViewBinding implements Unbinder {
  private CheckListFragment target;

  @UiThread
  public CheckListFragment_ViewBinding(CheckListFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list is looked up by R.id.recyclerView and stored in recyclerViewMail.
    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewMail = null;
  }
}
