/*
 * Connects RepairRoomDayActivity's @BindView fields to the views in its layout. The constructors
 * look up each view by its resource id under a root view, check its type and assign it to the
 * matching field. unbind reverses this by setting every one of those fields back to null. Each
 * binding instance can be unbound only once.
 */
package com.obtaren.oa.work.repair.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.RobotoCalendarView;

public class RepairRoomDayActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private RepairRoomDayActivity target;


    @UiThread
    public RepairRoomDayActivity_ViewBinding(RepairRoomDayActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public RepairRoomDayActivity_ViewBinding(RepairRoomDayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // the layout or the view has another type, so layout changes show up immediately at bind
        // time.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
        target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the target and clears the field before nulling the views, so a second unbind call
        // hits the null check and throws instead of silently doing nothing.
        RepairRoomDayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the activity's views be garbage-collected even if the
        // binding object outlives the screen.
        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rl1 = null;
        target.ll1 = null;
        target.recyclerView1 = null;
        target.rl2 = null;
        target.ll2 = null;
        target.recyclerView2 = null;
        target.tv4 = null;
        target.rl3 = null;
        target.ll3 = null;
        target.recyclerView3 = null;
        target.robotoCalendarView = null;
    }
}
