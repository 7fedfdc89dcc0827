/*
 * Connects HouseAllocationSendActivity's three annotated view fields to views found by id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class HouseAllocationSendActivity_ViewBinding implements Unbinder {
    private HouseAllocationSendActivity target;

    @UiThread
    public HouseAllocationSendActivity_ViewBinding(HouseAllocationSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseAllocationSendActivity_ViewBinding(HouseAllocationSendActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. A
        // layout without one of these ids therefore fails at binding time, not at first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseAllocationSendActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing, because target was
        // cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llBack = null;
        target.recyclerView = null;
    }
}
