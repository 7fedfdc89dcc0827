/*
 * ButterKnife binding for StaffRepairActivity that fills the two tab labels and the first tab
 * group from a root view and sets them back to null on unbind. The one-argument constructor uses
 * the window's decor view as that root, so the content view must already be set when binding.
 */
package com.obtaren.oa.work.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class StaffRepairActivity_ViewBinding implements Unbinder {
    private StaffRepairActivity target;

    @UiThread
    public StaffRepairActivity_ViewBinding(StaffRepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffRepairActivity_ViewBinding(StaffRepairActivity target, View source) {
        this.target = target;

        target.mConversationBtn = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'mConversationBtn'", TextView.class);
        target.mContactBtn = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContactBtn'", TextView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.conversation_btn_group, "field 'rlGroup'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffRepairActivity target = this.target;
        // Unbinding twice throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConversationBtn = null;
        target.mContactBtn = null;
        target.rlGroup = null;
    }
}
