/*
 * ButterKnife binding for RoomRepairListFragment that assigns its RecyclerView from a root view
 * and sets it back to null on unbind. A missing or wrongly typed view throws at bind time, and a
 * second unbind throws IllegalStateException.
 */
package com.obtaren.oa.work.repair.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomRepairListFragment_ViewBinding implements Unbinder {
    private RoomRepairListFragment target;

    @UiThread
    public RoomRepairListFragment_ViewBinding(RoomRepairListFragment target, View source) {
        this.target = target;

        target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewMail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomRepairListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewMail = null;
    }
}
