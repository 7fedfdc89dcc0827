/*
 * Looks up MailBoxActivity's two tab labels and the conversation tab group under the given root
 * view. By default that root is the activity's decor view. unbind nulls all three fields.
 */
package com.obtaren.oa.work.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MailBoxActivity_ViewBinding implements Unbinder {
  private MailBoxActivity target;

  @UiThread
  public MailBoxActivity_ViewBinding(MailBoxActivity target) {
    // Searches the whole window, so it only finds the views once the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailBoxActivity_ViewBinding(MailBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message.
    target.mConversationBtn = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'mConversationBtn'", TextView.class);
    target.mContactBtn = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContactBtn'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.conversation_btn_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailBoxActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationBtn = null;
    target.mContactBtn = null;
    target.rlGroup = null;
  }
}
