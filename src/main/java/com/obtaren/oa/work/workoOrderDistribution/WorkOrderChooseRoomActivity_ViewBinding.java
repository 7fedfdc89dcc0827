/*
 * Looks up WorkOrderChooseRoomActivity's bound views under a root view, stores them in its fields,
 * and routes taps on the back container to onViewClicked. unbind undoes both steps. The
 * one-argument constructor uses the activity window's decor view as the root, so the layout must
 * already be set, or the lookups throw for the missing ids.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class WorkOrderChooseRoomActivity_ViewBinding implements Unbinder {
    private WorkOrderChooseRoomActivity target;

    private View view2131296761;

    @UiThread
    public WorkOrderChooseRoomActivity_ViewBinding(WorkOrderChooseRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderChooseRoomActivity_ViewBinding(final WorkOrderChooseRoomActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The view is also kept here because unbind nulls target.llBack but still has to detach
        // this listener.
        view2131296761 = view;
        // The debouncing listener collapses rapid repeated taps, so back does not call finish
        // several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderChooseRoomActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail the null check above instead of
        // repeating the work.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;

        // Removing the listener drops the view's reference to this binding and, through target, to
        // the activity.
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
    }
}
