/*
 * Binds the back button, title and RecyclerView of EditIconActivity by resource id with
 * ButterKnife. unbind clears those three fields and releases the activity. A second unbind throws
 * IllegalStateException.
 */
package com.obtaren.oa.work.setwork.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class EditIconActivity_ViewBinding implements Unbinder {
  private EditIconActivity target;

  @UiThread
  public EditIconActivity_ViewBinding(EditIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditIconActivity_ViewBinding(EditIconActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list is looked up under recyclerView_edit, so the layout must hold a RecyclerView with
    // that id or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_edit, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditIconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
