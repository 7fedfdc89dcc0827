/*
 * Binds the annotated view fields of RoomCheckMineDayActivity to views found in its layout and
 * clears them again on unbind. The constructor looks up each id and casts the view to the field's
 * type. A missing view or one of another type fails with the given field description. unbind may
 * run only once.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.RobotoCalendarView;

public class RoomCheckMineDayActivity_ViewBinding implements Unbinder {
    private RoomCheckMineDayActivity target;

    @UiThread
    public RoomCheckMineDayActivity_ViewBinding(RoomCheckMineDayActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view, so
        // the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomCheckMineDayActivity_ViewBinding(RoomCheckMineDayActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rlRoom'", RelativeLayout.class);
        target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomCheckMineDayActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above. Nulling the fields
        // drops the activity's references to the views.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tv1 = null;
        target.tv2 = null;
        target.rlRoom = null;
        target.robotoCalendarView = null;
    }
}
