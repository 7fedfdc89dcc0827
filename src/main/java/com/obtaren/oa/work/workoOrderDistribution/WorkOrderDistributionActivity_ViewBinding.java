/*
 * Looks up the work-order dispatch screen's views under a root view and stores them in
 * WorkOrderDistributionActivity's fields; unbind sets them all back to null. Unlike the room
 * chooser's binding, no click listeners are attached, so clearing fields is all unbind has to do.
 * The one-argument constructor searches the activity window's decor view, so the content layout
 * must be in place before it runs.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class WorkOrderDistributionActivity_ViewBinding implements Unbinder {
    private WorkOrderDistributionActivity target;

    @UiThread
    public WorkOrderDistributionActivity_ViewBinding(WorkOrderDistributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderDistributionActivity_ViewBinding(WorkOrderDistributionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class. The quoted string names the field in that error.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The field's name does not decide its type: rlRec, rlRec1, rlYanshou, llAdd and uploadImg
        // are all checked against LinearLayout, so the layout must declare them as LinearLayout or
        // a subclass.
        target.rlRec = Utils.findRequiredViewAsType(source, R.id.rl_rec, "field 'rlRec'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
        target.rlRec1 = Utils.findRequiredViewAsType(source, R.id.rl_rec1, "field 'rlRec1'", LinearLayout.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
        target.rlWorkEt = Utils.findRequiredViewAsType(source, R.id.rl_work_et, "field 'rlWorkEt'", RelativeLayout.class);
        // The description and maintenance-object inputs must be EditText views, because the cast
        // checks that exact class or a subclass.
        target.etWorkDescribe = Utils.findRequiredViewAsType(source, R.id.et_work_describe, "field 'etWorkDescribe'", EditText.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        // The support-library RecyclerView class is requested, so the layout must use that class
        // and not a different RecyclerView.
        target.imgRecyclerview = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerview'", RecyclerView.class);
        target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", LinearLayout.class);
        target.rlYanshou = Utils.findRequiredViewAsType(source, R.id.rl_yanshou, "field 'rlYanshou'", LinearLayout.class);
        target.tvYanshouName = Utils.findRequiredViewAsType(source, R.id.tv_yanshou_name, "field 'tvYanshouName'", TextView.class);
        target.imgSelectYanshouPerson = Utils.findRequiredViewAsType(source, R.id.img_select_yanshou_person, "field 'imgSelectYanshouPerson'", ImageView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        // etLength is only required to be a TextView. An EditText also passes, but code reaching
        // it through this field sees only TextView's methods.
        target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", TextView.class);
        // rlFloor, rlWorkEt, rlMaintenanceObject, rlWorkType, rlMain and rlYanshouShow are checked
        // against RelativeLayout, so changing any of them to another container breaks this lookup.
        target.rlFloor = Utils.findRequiredViewAsType(source, R.id.rl_floor, "field 'rlFloor'", RelativeLayout.class);
        target.llMaintenanceObject = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_object, "field 'llMaintenanceObject'", LinearLayout.class);
        target.etMaintenanceObject = Utils.findRequiredViewAsType(source, R.id.et_maintenance_object, "field 'etMaintenanceObject'", EditText.class);
        target.rlMaintenanceObject = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_object, "field 'rlMaintenanceObject'", RelativeLayout.class);
        target.rlWorkType = Utils.findRequiredViewAsType(source, R.id.rl_work_type, "field 'rlWorkType'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.rlYanshouShow = Utils.findRequiredViewAsType(source, R.id.rl_yanshou_show, "field 'rlYanshouShow'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderDistributionActivity target = this.target;
        // A second call finds target already null and throws instead of running on a cleared
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field lets the views be collected if the activity object outlives its
        // window; any use of these fields after unbind sees null.
        target.tvBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlRec = null;
        target.tvName = null;
        target.imgSelectPerson = null;
        target.rlRec1 = null;
        target.tvFloor = null;
        target.tvWorkType = null;
        target.rlWorkEt = null;
        target.etWorkDescribe = null;
        target.llAdd = null;
        target.imgRecyclerview = null;
        target.uploadImg = null;
        target.rlYanshou = null;
        target.tvYanshouName = null;
        target.imgSelectYanshouPerson = null;
        target.tvSend = null;
        target.etLength = null;
        target.rlFloor = null;
        target.llMaintenanceObject = null;
        target.etMaintenanceObject = null;
        target.rlMaintenanceObject = null;
        target.rlWorkType = null;
        target.rlMain = null;
        target.rlYanshouShow = null;
    }
}
