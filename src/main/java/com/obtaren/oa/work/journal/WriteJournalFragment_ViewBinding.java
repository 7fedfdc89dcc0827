/*
 * Links a `WriteJournalFragment` to its back layout, title and two cards by looking each up by id
 * in the given root view. `unbind` sets them back to null.
 */
package com.obtaren.oa.work.journal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class WriteJournalFragment_ViewBinding implements Unbinder {
  private WriteJournalFragment target;

  @UiThread
  public WriteJournalFragment_ViewBinding(WriteJournalFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardview1, "field 'cardView1'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteJournalFragment target = this.target;
    // Calling `unbind` twice throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.cardView = null;
    target.cardView1 = null;
  }
}
