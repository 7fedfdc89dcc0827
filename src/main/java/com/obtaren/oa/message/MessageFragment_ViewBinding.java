/*
 * Binds MessageFragment's three view fields by looking each id up in the inflated layout and
 * casting it to the field's type. unbind clears those fields and the stored target.
 */
package com.obtaren.oa.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.modules.conversation.ConversationLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.imgMessageAdd = Utils.findRequiredViewAsType(source, R.id.img_message_add, "field 'imgMessageAdd'", ImageView.class);
    target.imgMessageSearch = Utils.findRequiredViewAsType(source, R.id.img_messag_search, "field 'imgMessageSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call fails loudly, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
    target.imgMessageAdd = null;
    target.imgMessageSearch = null;
  }
}
