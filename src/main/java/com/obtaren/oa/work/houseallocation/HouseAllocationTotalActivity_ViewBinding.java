/*
 * Connects the thirteen annotated view fields of HouseAllocationTotalActivity to views looked up
 * by id under a root view, and clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. unbind can run only once per binding object.
 */
package com.obtaren.oa.work.houseallocation;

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

public class HouseAllocationTotalActivity_ViewBinding implements Unbinder {
    private HouseAllocationTotalActivity target;

    /**
     * Delegates to the two-argument constructor, so the lookups search the whole window content.
     */
    @UiThread
    public HouseAllocationTotalActivity_ViewBinding(HouseAllocationTotalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseAllocationTotalActivity_ViewBinding(HouseAllocationTotalActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested type, so a layout mismatch fails at binding time instead of at the first use
        // of the field. The quoted string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlSelectTime = Utils.findRequiredViewAsType(source, R.id.rl_select_time, "field 'rlSelectTime'", RelativeLayout.class);
        target.rlSelectBc = Utils.findRequiredViewAsType(source, R.id.rl_select_bc, "field 'rlSelectBc'", RelativeLayout.class);
        target.rlSelectKqz = Utils.findRequiredViewAsType(source, R.id.rl_select_kqz, "field 'rlSelectKqz'", RelativeLayout.class);
        target.tvKqz = Utils.findRequiredViewAsType(source, R.id.tv_kqz, "field 'tvKqz'", TextView.class);
        target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
        target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // This field binds to the id recyclerView, while the send screen binds its list to
        // recyclerView_list.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseAllocationTotalActivity target = this.target;
        // target is cleared first, so a repeated unbind throws rather than nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the views, so the activity must not touch
        // them after unbind.
        target.tvTitle = null;
        target.llBack = null;
        target.tvTime = null;
        target.rlSelectTime = null;
        target.rlSelectBc = null;
        target.rlSelectKqz = null;
        target.tvKqz = null;
        target.tvBc = null;
        target.tvNeed = null;
        target.rlMain = null;
        target.tvNumber = null;
        target.recyclerView = null;
        target.llEnter = null;
    }
}
