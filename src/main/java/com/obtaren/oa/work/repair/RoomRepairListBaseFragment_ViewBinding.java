/*
 * ButterKnife binding for RoomRepairListBaseFragment: the constructor looks up the four views
 * under the given root and assigns them to the fragment's fields, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is missing or a view has the wrong type.
 */
package com.obtaren.oa.work.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class RoomRepairListBaseFragment_ViewBinding implements Unbinder {
    private RoomRepairListBaseFragment target;

    @UiThread
    public RoomRepairListBaseFragment_ViewBinding(RoomRepairListBaseFragment target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomRepairListBaseFragment target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing the fields makes any later unbind hit the check
        // above.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
