/*
 * Connects RoomStateDetailActivity's view fields to the widgets in its layout and later clears
 * them. The constructor looks up each id under a root view, casts it to the declared widget type
 * and stores it on the activity. unbind sets the same fields back to null and can run only once
 * per binding. Every field bound in the constructor is nulled in unbind, so adding a field means
 * adding a line to both.
 */
package com.obtaren.oa.work.clean.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomStateDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the binding as already cleared.
     */
    private RoomStateDetailActivity target;

    @UiThread
    public RoomStateDetailActivity_ViewBinding(RoomStateDetailActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomStateDetailActivity_ViewBinding(RoomStateDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing or the view is of another class, so a layout mismatch fails at binding
        // time.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.aSwitchFood = Utils.findRequiredViewAsType(source, R.id.swtch_food, "field 'aSwitchFood'", Switch.class);
        target.aSwitchRoomState = Utils.findRequiredViewAsType(source, R.id.switch_room_state, "field 'aSwitchRoomState'", Switch.class);
        target.recyclerViewZk = Utils.findRequiredViewAsType(source, R.id.recyclerView_zk, "field 'recyclerViewZk'", RecyclerView.class);
        target.recyclerViewWp = Utils.findRequiredViewAsType(source, R.id.recyclerView_wp, "field 'recyclerViewWp'", RecyclerView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.edtText = Utils.findRequiredViewAsType(source, R.id.edt_left, "field 'edtText'", EditText.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // tcEndTime must be a TextClock and, below, chronometer a Chronometer in the layout, or
        // the cast check rejects them.
        target.tcEndTime = Utils.findRequiredViewAsType(source, R.id.tc_end_time, "field 'tcEndTime'", TextClock.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'chronometer'", Chronometer.class);
        target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
        target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_box_1, "field 'checkBox1'", CheckBox.class);
        target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.check_box_2, "field 'checkBox2'", CheckBox.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // rlRec and rlRec1 are bound as LinearLayout, while rlRoomState and rlFood below are
        // RelativeLayout; each layout element must match its declared type or a subclass of it.
        target.rlRec = Utils.findRequiredViewAsType(source, R.id.rl_rec, "field 'rlRec'", LinearLayout.class);
        target.rlRec1 = Utils.findRequiredViewAsType(source, R.id.rl_rec1, "field 'rlRec1'", LinearLayout.class);
        target.configName1 = Utils.findRequiredViewAsType(source, R.id.config_name1, "field 'configName1'", TextView.class);
        target.rlRoomState = Utils.findRequiredViewAsType(source, R.id.rl_room_state, "field 'rlRoomState'", RelativeLayout.class);
        target.configName2 = Utils.findRequiredViewAsType(source, R.id.config_name2, "field 'configName2'", TextView.class);
        target.rlFood = Utils.findRequiredViewAsType(source, R.id.rl_food, "field 'rlFood'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomStateDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so a double release is reported
        // instead of ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer refers to the activity once unbind returns.
        this.target = null;

        // After this point, code reading these fields gets null, and calling a method on one
        // throws NullPointerException.
        target.llBack = null;
        target.tvTitle = null;
        target.tvFloor = null;
        target.tvName = null;
        target.aSwitchFood = null;
        target.aSwitchRoomState = null;
        target.recyclerViewZk = null;
        target.recyclerViewWp = null;
        target.llAdd = null;
        target.imgRecyclerView = null;
        target.llLeft = null;
        target.edtText = null;
        target.tvStart = null;
        target.tvStartTime = null;
        target.tcEndTime = null;
        target.tvSend = null;
        target.chronometer = null;
        target.imgSelectPerson = null;
        target.checkBox1 = null;
        target.checkBox2 = null;
        target.tvBack = null;
        target.tvRight = null;
        target.rlRec = null;
        target.rlRec1 = null;
        target.configName1 = null;
        target.rlRoomState = null;
        target.configName2 = null;
        target.rlFood = null;
    }
}
