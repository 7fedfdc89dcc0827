/*
 * Finds twelve views by id under a root view and stores them in StaffApplyFirstActivity's fields:
 * a round head image, a back row, the title, an input box, a date, a switch, and three name and
 * time text pairs. unbind drops all twelve references. Every lookup is required, so a layout
 * without one of these ids fails at binding.
 */
package com.obtaren.oa.work.repair.staff.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.component.CircleImageView;

public class StaffApplyFirstActivity_ViewBinding implements Unbinder {
  private StaffApplyFirstActivity target;

  @UiThread
  public StaffApplyFirstActivity_ViewBinding(StaffApplyFirstActivity target) {
    // Uses the window's decor view as the root, which needs the activity's content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffApplyFirstActivity_ViewBinding(StaffApplyFirstActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted field name appears in that error message.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_head_img, "field 'circleImageView'", CircleImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The switch is found by the camel-case id btnSwitch, unlike the snake-case ids around it.
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitch'", Switch.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffApplyFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeat call hits the check above and throws.
    this.target = null;

    target.circleImageView = null;
    target.llBack = null;
    target.tvTitle = null;
    target.edtInput = null;
    target.tvDate = null;
    target.aSwitch = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
  }
}
