/*
 * Binds the three views the journal list screen uses to that activity's fields and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and a
 * missing view or a view of the wrong type makes the lookup fail at bind time.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JournalAssignUserActivity_ViewBinding implements Unbinder {
  private JournalAssignUserActivity target;

  @UiThread
  public JournalAssignUserActivity_ViewBinding(JournalAssignUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalAssignUserActivity_ViewBinding(JournalAssignUserActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalAssignUserActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
