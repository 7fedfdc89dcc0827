/*
 * Looks up the three views SignActivity needs by id and stores them in its fields. The lookup
 * fails, naming the field, if a view is missing or has another type. unbind clears those fields
 * and throws if it is called a second time.
 */
package com.obtaren.oa.work.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no root given, the lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.mConversationBtn = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'mConversationBtn'", TextView.class);
    target.mContactBtn = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContactBtn'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.conversation_btn_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // target is nulled just below, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationBtn = null;
    target.mContactBtn = null;
    target.rlGroup = null;
  }
}
