/*
 * Connects JournalListFragment's recyclerViewMail field to the recyclerView_mail_box view. The
 * constructor finds it in the source view and fails if it is absent or not a RecyclerView; unbind
 * clears the field again.
 */
package com.obtaren.oa.work.journal.journallist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JournalListFragment_ViewBinding implements Unbinder {
  private JournalListFragment target;

  @UiThread
  public JournalListFragment_ViewBinding(JournalListFragment target, View source) {
    this.target = target;

    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView_mail_box, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalListFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMail = null;
  }
}
