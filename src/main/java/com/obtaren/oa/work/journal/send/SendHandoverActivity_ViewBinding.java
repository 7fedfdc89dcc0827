/*
 * Binds the views of a SendHandoverActivity to its fields and later releases them. Construction
 * looks up each required view by id under a root view and writes it into the activity. unbind()
 * then nulls every one of those fields and detaches the binding, so it can run only once per
 * binding.
 */
package com.obtaren.oa.work.journal.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SendHandoverActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which marks the binding as cleared.
     */
    private SendHandoverActivity target;

    @UiThread
    public SendHandoverActivity_ViewBinding(SendHandoverActivity target) {
        // Uses the window's decor view as the root, so every id must be found somewhere in the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendHandoverActivity_ViewBinding(SendHandoverActivity target, View source) {
        this.target = target;

        // Every lookup is required: the quoted field description names the field in the error if
        // the id is absent or the view has another type.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlBc = Utils.findRequiredViewAsType(source, R.id.rl_bc, "field 'rlBc'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        // Field names do not always follow the ids: edtHandover comes from edt_input_handover,
        // llJiaojie from ll_add_jiaojie and recyclerViewNext2 from recyclerView_jiaojie.
        target.edtHandover = Utils.findRequiredViewAsType(source, R.id.edt_input_handover, "field 'edtHandover'", EditText.class);
        target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
        target.llAdd2 = Utils.findRequiredViewAsType(source, R.id.ll_add2, "field 'llAdd2'", LinearLayout.class);
        target.imgRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.img_recyclerview2, "field 'imgRecyclerView2'", RecyclerView.class);
        target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
        target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
        target.llJiaojie = Utils.findRequiredViewAsType(source, R.id.ll_add_jiaojie, "field 'llJiaojie'", LinearLayout.class);
        target.llAddPerson = Utils.findRequiredViewAsType(source, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
        target.recyclerViewNext = Utils.findRequiredViewAsType(source, R.id.recyclerView_next, "field 'recyclerViewNext'", RecyclerView.class);
        target.recyclerViewNext2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_jiaojie, "field 'recyclerViewNext2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendHandoverActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing, because target was cleared
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views after
        // unbinding.
        target.llBack = null;
        target.tvTitle = null;
        target.rlBc = null;
        target.llMain = null;
        target.edtHandover = null;
        target.tvZw = null;
        target.llAdd = null;
        target.imgRecyclerView = null;
        target.llAdd2 = null;
        target.imgRecyclerView2 = null;
        target.llEnter = null;
        target.edtInput = null;
        target.llJiaojie = null;
        target.llAddPerson = null;
        target.recyclerViewNext = null;
        target.recyclerViewNext2 = null;
    }
}
