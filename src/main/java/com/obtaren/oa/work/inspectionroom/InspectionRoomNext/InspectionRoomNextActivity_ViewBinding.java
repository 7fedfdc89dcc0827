/*
 * Binds the inspection-room form's views to the fields of its activity and sends clicks on four of
 * them to the activity's single onViewClicked(View) handler. The constructor looks up every view
 * under the given root, casts it and stores it on the target. It keeps the four clickable views in
 * its own fields so unbind can detach their listeners. The constructor must run before unbind, and
 * unbind works only once: a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.InspectionRoomNext;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionRoomNextActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its being null is what marks the bindings as already released.
     */
    private InspectionRoomNextActivity target;

    /**
     * Held only so unbind can remove this view's click listener after the target's own fields are
     * nulled.
     */
    private View llBackView;
    private View tvJgView;
    private View llAddView;
    private View tvSendView;

    @UiThread
    public InspectionRoomNextActivity_ViewBinding(InspectionRoomNextActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionRoomNextActivity_ViewBinding(final InspectionRoomNextActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the id is missing from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Debouncing suppresses rapid repeated taps, so one tap on back or send triggers a single
        // handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners pass the clicked view, so the handler must branch on its id
                // to tell back, result, add and send apart.
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Bound as an EditText, so the activity's tvQuyu field must be declared as EditText or a
        // supertype of it.
        target.tvQuyu = Utils.findRequiredViewAsType(source, R.id.tv_quyu, "field 'tvQuyu'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
        target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
        tvJgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgRecyclerview = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionRoomNextActivity target = this.target;
        // Guards against double unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields stops the activity from holding views after they are torn
        // down.
        target.llBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvRoom = null;
        target.tvName = null;
        target.tvQuyu = null;
        target.tvJg = null;
        target.llAdd = null;
        target.imgRecyclerview = null;
        target.tvSend = null;
        target.rlMain = null;

        // Removes each listener so the views no longer reference the target through the anonymous
        // classes.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvJgView.setOnClickListener(null);
        tvJgView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
