/*
 * Finds the activity's four TextViews by id and stores them in its @BindView fields, then clears
 * those fields again on unbind.
 */
package com.obtaren.oa.selectperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPersonActivity_ViewBinding implements Unbinder {
    private SelectPersonActivity target;

    @UiThread
    public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
        // With no explicit root the window's decor view is searched, so the layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectPersonActivity_ViewBinding(SelectPersonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // names the field in its message.
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPersonActivity target = this.target;
        // A second unbind is rejected. The target is cleared before the fields are, so any later
        // call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancle = null;
        target.tvName = null;
        target.tvSelect = null;
        target.tvEnter = null;
    }
}
