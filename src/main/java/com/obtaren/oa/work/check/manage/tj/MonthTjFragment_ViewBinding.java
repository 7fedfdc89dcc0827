/*
 * Connects MonthTjFragment's annotated fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id in the given root view and assigns it to the matching
 * field; unbind sets every field back to null. This object may be unbound only once.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

/**
 * desc  : 月统计
 */

public class MonthTjFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private MonthTjFragment target;

    /**
     * Must run on the UI thread after the fragment's layout has been inflated, with source as the
     * root that contains every listed id.
     */
    @UiThread
    public MonthTjFragment_ViewBinding(MonthTjFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class; the quoted field name is used in that error message.
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source,R.id.monthText,"field 'tvMonth'",TextView.class);
        target.rl_1 = Utils.findRequiredViewAsType(source,R.id.rl_1,"field 'rl_1'", RelativeLayout.class);
        target.tv_1 = Utils.findRequiredViewAsType(source,R.id.tv_1,"field 'tv_1'",TextView.class);
        target.rl_2 = Utils.findRequiredViewAsType(source,R.id.rl_2,"field 'rl_2'", RelativeLayout.class);
        target.tv_2 = Utils.findRequiredViewAsType(source,R.id.tv_2,"field 'tv_2'",TextView.class);
        target.rl_3 = Utils.findRequiredViewAsType(source,R.id.rl_3,"field 'rl_3'", RelativeLayout.class);
        target.tv_3 = Utils.findRequiredViewAsType(source,R.id.tv_3,"field 'tv_3'",TextView.class);
        target.rl_4 = Utils.findRequiredViewAsType(source,R.id.rl_4,"field 'rl_4'", RelativeLayout.class);
        target.tv_4 = Utils.findRequiredViewAsType(source,R.id.tv_4,"field 'tv_4'",TextView.class);
        target.rl_5 = Utils.findRequiredViewAsType(source,R.id.rl_5,"field 'rl_5'", RelativeLayout.class);
        target.tv_5 = Utils.findRequiredViewAsType(source,R.id.tv_5,"field 'tv_5'",TextView.class);
        target.rl_6 = Utils.findRequiredViewAsType(source,R.id.rl_6,"field 'rl_6'", RelativeLayout.class);
        target.tv_6 = Utils.findRequiredViewAsType(source,R.id.tv_6,"field 'tv_6'",TextView.class);
        target.rl_7 = Utils.findRequiredViewAsType(source,R.id.rl_7,"field 'rl_7'", RelativeLayout.class);
        target.tv_7 = Utils.findRequiredViewAsType(source,R.id.tv_7,"field 'tv_7'",TextView.class);
    }

    /**
     * Subclasses overriding this must call it, as the CallSuper annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        MonthTjFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views, so the binding no longer refers to the fragment
        // even though the view fields are still being reset.
        this.target = null;

        // Nulling the view fields lets the views be collected once the fragment's view is gone,
        // and leaves them null until a new binding runs.
        target.imgLeft = null;
        target.imgRight = null;
        target.tvMonth = null;
        target.rl_1 = null;
        target.tv_1 = null;
        target.rl_2 = null;
        target.tv_2 = null;
        target.rl_3 = null;
        target.tv_3 = null;
        target.rl_4 = null;
        target.tv_4 = null;
        target.rl_5 = null;
        target.tv_5 = null;
        target.rl_6 = null;
        target.tv_6 = null;
        target.rl_7 = null;
        target.tv_7 = null;
    }
}
