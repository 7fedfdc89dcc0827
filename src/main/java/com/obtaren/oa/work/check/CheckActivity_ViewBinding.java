/*
 * Wires CheckActivity's six @BindView fields to views found by id in a root view. The root is the
 * window's decor view, or a view passed in. Each lookup fails if the id is missing or has the
 * wrong view type. unbind clears every field and the stored target, so it works only once.
 */
package com.obtaren.oa.work.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckActivity_ViewBinding implements Unbinder {
    private CheckActivity target;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target) {
        // Uses the activity's whole window as the search root, so the views must already be
        // inflated when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target, View source) {
        this.target = target;

        target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
        target.tvSt = Utils.findRequiredViewAsType(source, R.id.tv_st, "field 'tvSt'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_dk, "field 'rlGroup'", RelativeLayout.class);
        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDk = null;
        target.tvSt = null;
        target.tvDetail = null;
        target.tvTj = null;
        target.rlGroup = null;
        target.rlDetail = null;
    }
}
