/*
 * Links InspectionMinTjFragment's bound fields to views found under the given root. Clicks on the
 * left arrow, the right arrow and the room-total layout are routed to onViewClicked through
 * DebouncingOnClickListener. unbind clears every bound field and detaches all three listeners. It
 * works once per instance; a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InspectionMinTjFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null marks the bindings as already cleared.
     */
    private InspectionMinTjFragment target;

    /**
     * The clickable views are held here so that unbind can detach their listeners after the
     * fragment's fields are nulled.
     */
    private View view2131296906;
    private View view2131297058;
    private View view2131296727;

    @UiThread
    public InspectionMinTjFragment_ViewBinding(final InspectionMinTjFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under the root or the view has a
        // different type, so the layout and the field types must match.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The raw view is kept for later listener removal, while the field receives the typed cast
        // of that same view.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
        view2131296727 = view;
        // Rapid repeat clicks are debounced before they reach the fragment's single click handler,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
        view2131297058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The room-total layout is both a bound field and a click source, so it follows the same
        // find, cast, store and listen sequence as the arrows.
        view = Utils.findRequiredView(source, R.id.my_room_total, "field 'myRoomTotal' and method 'onViewClicked'");
        target.myRoomTotal = Utils.castView(view, R.id.my_room_total, "field 'myRoomTotal'", RelativeLayout.class);
        view2131296906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.roomTotal = Utils.findRequiredViewAsType(source, R.id.room_total, "field 'roomTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fragment's fields be cleared after this.target has already been
        // set to null.
        InspectionMinTjFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.tvName = null;
        target.leftButton = null;
        target.monthText = null;
        target.rightButton = null;
        target.myRoomTotal = null;
        target.roomTotal = null;

        // Removing the listeners stops the held views from reaching the fragment through the
        // anonymous listeners once they are released.
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131297058.setOnClickListener(null);
        view2131297058 = null;
        view2131296906.setOnClickListener(null);
        view2131296906 = null;
    }
}
