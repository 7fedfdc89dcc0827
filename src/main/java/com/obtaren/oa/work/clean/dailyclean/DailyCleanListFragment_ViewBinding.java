/*
 * Connects the fragment's recyclerViewMail field to the view with id recyclerView_mail_box when
 * constructed, and clears it in unbind. unbind drops its target on the first call, so a second
 * call throws IllegalStateException.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DailyCleanListFragment_ViewBinding implements Unbinder {
  private DailyCleanListFragment target;

  @UiThread
  public DailyCleanListFragment_ViewBinding(DailyCleanListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView_mail_box, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMail = null;
  }
}
