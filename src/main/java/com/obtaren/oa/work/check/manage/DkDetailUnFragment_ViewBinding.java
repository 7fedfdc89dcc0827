/*
 * Fills the fragment's RecyclerView and reminder-bar fields from its inflated view and nulls them
 * on unbind. It only takes an explicit source view.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DkDetailUnFragment_ViewBinding implements Unbinder {
  private DkDetailUnFragment target;

  @UiThread
  public DkDetailUnFragment_ViewBinding(DkDetailUnFragment target, View source) {
    this.target = target;

    // Throws if recyclerView_un or ll_tips is missing from the view or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_un, "field 'recyclerView'", RecyclerView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkDetailUnFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llTips = null;
  }
}
