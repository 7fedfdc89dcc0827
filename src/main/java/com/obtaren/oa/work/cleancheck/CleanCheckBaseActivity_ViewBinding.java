/*
 * Butter Knife binding that finds the four tab views by id in the activity's decor view, or in a
 * given root, and stores them in the activity's fields; unbind clears them again.
 */
package com.obtaren.oa.work.cleancheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanCheckBaseActivity_ViewBinding implements Unbinder {
    private CleanCheckBaseActivity target;

    @UiThread
    public CleanCheckBaseActivity_ViewBinding(CleanCheckBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CleanCheckBaseActivity_ViewBinding(CleanCheckBaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if a view is missing or has another
        // type, so the layout must contain all four ids.
        target.mTvRoomState = Utils.findRequiredViewAsType(source, R.id.tv_room_state, "field 'mTvRoomState'", TextView.class);
        target.mTvDailyClean = Utils.findRequiredViewAsType(source, R.id.tv_daily_clean, "field 'mTvDailyClean'", TextView.class);
        target.mTvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'mTvStatistics'", TextView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlGroup'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CleanCheckBaseActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRoomState = null;
        target.mTvDailyClean = null;
        target.mTvStatistics = null;
        target.rlGroup = null;
    }
}
