/*
 * Binds the activity's view fields to their layout views and clears them again. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the layout has been
 * set. The two-argument constructor looks up each id under the given root and assigns it to the
 * matching field. unbind nulls the target reference and every field, and a second call fails.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckListDetailActivity_ViewBinding implements Unbinder {
    private CheckListDetailActivity target;

    @UiThread
    public CheckListDetailActivity_ViewBinding(CheckListDetailActivity target) {
        // The decor view contains the whole content layout, so every id below is searched under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckListDetailActivity_ViewBinding(CheckListDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and have the given type; the quoted text names
        // the field in the error raised when it does not.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFloorNum = Utils.findRequiredViewAsType(source, R.id.tv_floor_number, "field 'tvFloorNum'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvLeftDetail = Utils.findRequiredViewAsType(source, R.id.tv_left_detail, "field 'tvLeftDetail'", TextView.class);
        target.llLeftGood = Utils.findRequiredViewAsType(source, R.id.ll_left_good, "field 'llLeftGood'", LinearLayout.class);
        target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
        target.recyclerViewWp = Utils.findRequiredViewAsType(source, R.id.recyclerView_wp, "field 'recyclerViewWp'", RecyclerView.class);
        target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
        target.recyclerViewSh = Utils.findRequiredViewAsType(source, R.id.recyclerView_sh, "field 'recyclerViewSh'", RecyclerView.class);
        target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
        target.tvWp = Utils.findRequiredViewAsType(source, R.id.tv_wp, "field 'tvWp'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException instead of clearing twice.
        CheckListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvNickName = null;
        target.tvEnter = null;
        target.tvTime = null;
        target.tvFloorNum = null;
        target.tvLeft = null;
        target.tvLeftDetail = null;
        target.llLeftGood = null;
        target.recyclerViewLeft = null;
        target.recyclerViewWp = null;
        target.llSh = null;
        target.recyclerViewSh = null;
        target.tvSh = null;
        target.tvWp = null;
    }
}
