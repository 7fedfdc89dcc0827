/*
 * Sets DailyActivity's two tab text views and the first tab group from the views with matching
 * ids, and unbind sets them back to null. Each lookup throws if the id is missing or the view has
 * another type, and a second unbind throws IllegalStateException.
 */
package com.obtaren.oa.work.daily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  @UiThread
  public DailyActivity_ViewBinding(DailyActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyActivity_ViewBinding(DailyActivity target, View source) {
    this.target = target;

    target.mConversationBtn = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'mConversationBtn'", TextView.class);
    target.mContactBtn = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContactBtn'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.conversation_btn_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationBtn = null;
    target.mContactBtn = null;
    target.rlGroup = null;
  }
}
