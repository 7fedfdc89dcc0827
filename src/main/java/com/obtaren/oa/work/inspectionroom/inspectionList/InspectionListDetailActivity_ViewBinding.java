/*
 * Binds the patrol detail screen's views to the fields of its activity and routes a tap on the
 * back row to the activity's no-argument onViewClicked. The constructor looks up each required
 * view under the given root and stores it on the target. unbind nulls those fields and detaches
 * the one listener. It must follow the constructor and works only once; a second call throws
 * IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.component.CircleImageView;

public class InspectionListDetailActivity_ViewBinding implements Unbinder {
    private InspectionListDetailActivity target;

    /**
     * Kept only so unbind can remove the back row's click listener.
     */
    private View llBackView;

    @UiThread
    public InspectionListDetailActivity_ViewBinding(InspectionListDetailActivity target) {
        // Searches the decor view, so the activity's content must already be set when binding
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionListDetailActivity_ViewBinding(final InspectionListDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if its id is missing from the
        // layout.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener suppresses rapid repeated taps on back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The header image must be a CircleImageView in the layout, or the cast fails with an
        // exception.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
        target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
        target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", TextView.class);
        target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", TextView.class);
        target.recyclerViewSh = Utils.findRequiredViewAsType(source, R.id.recyclerView_sh, "field 'recyclerViewSh'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionListDetailActivity target = this.target;
        // A second unbind throws instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after they are torn down.
        target.tvBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvCreateTime = null;
        target.tvRoom = null;
        target.tvLocationName = null;
        target.imgType = null;
        target.tvQuyu = null;
        target.tvJg = null;
        target.recyclerViewSh = null;

        // Detaching the listener drops the anonymous listener's reference to the target.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
