/*
 * Binds the three annotated fields of WriteMailFragment to views found under the given root view,
 * and nulls them on unbind. Lookups are required, so a missing id or wrong view type fails as soon
 * as binding runs.
 */
package com.obtaren.oa.work.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class WriteMailFragment_ViewBinding implements Unbinder {
  private WriteMailFragment target;

  @UiThread
  public WriteMailFragment_ViewBinding(WriteMailFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteMailFragment target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.cardView = null;
  }
}
