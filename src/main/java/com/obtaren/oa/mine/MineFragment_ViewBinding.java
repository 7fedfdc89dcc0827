/*
 * Connects MineFragment's five annotated fields to views in an inflated layout and later releases
 * them. The constructor looks up each id in source and casts it; findRequiredViewAsType throws an
 * exception naming the field when a view is missing or of another type. unbind drops the target
 * reference before nulling the fields, so a binding can be cleared only once.
 */
package com.obtaren.oa.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        target.rlWorkHome = Utils.findRequiredViewAsType(source, R.id.rl_work_home, "field 'rlWorkHome'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
        target.rlPersonData = Utils.findRequiredViewAsType(source, R.id.rl_person_data, "field 'rlPersonData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSetting = null;
        target.rlWorkHome = null;
        target.tvName = null;
        target.imgHead = null;
        target.rlPersonData = null;
    }
}
