/*
 * Binds the views of JournalAddRuleActivity's layout to the activity's fields and later clears
 * them, following the ButterKnife Unbinder contract. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor looks up each view by id, checks its
 * type and stores it on the target. unbind must run at most once: it nulls every bound field and
 * then refuses a second call.
 */
package com.obtaren.oa.work.journal.addrule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JournalAddRuleActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null here marks the binding as already cleared,
   * which unbind checks.
   */
  private JournalAddRuleActivity target;

  @UiThread
  public JournalAddRuleActivity_ViewBinding(JournalAddRuleActivity target) {
    // The decor view is the root of the whole window hierarchy, so the activity must have set its
    // content view before this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalAddRuleActivity_ViewBinding(JournalAddRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class, and the quoted field name appears in that error; the lookups do not depend on each
    // other, so their order is free.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlStartTime = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llcomment, "field 'llComment'", LinearLayout.class);
    target.rlWeek = Utils.findRequiredViewAsType(source, R.id.rl_week, "field 'rlWeek'", RelativeLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.llRemind = Utils.findRequiredViewAsType(source, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    // The field name and the id differ here (aSwitch versus btnSwitch), so searching the layout by
    // the field name will not find this view.
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitch'", Switch.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.rlRemind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'rlRemind'", RelativeLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.llAddPerson = Utils.findRequiredViewAsType(source, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
    target.recyclerViewNext = Utils.findRequiredViewAsType(source, R.id.recyclerView_next, "field 'recyclerViewNext'", RecyclerView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalAddRuleActivity target = this.target;
    // Makes a second unbind fail loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be garbage-collected even if this binder
    // object is kept longer.
    this.target = null;

    // After these assignments the activity must not touch any bound view field, or it hits a
    // NullPointerException.
    target.llBack = null;
    target.tvTitle = null;
    target.rlStartTime = null;
    target.tvStartTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.llComment = null;
    target.rlWeek = null;
    target.tvWeek = null;
    target.llRemind = null;
    target.aSwitch = null;
    target.edtContent = null;
    target.llEnter = null;
    target.edtInput = null;
    target.rlRemind = null;
    target.tvRemind = null;
    target.llAddPerson = null;
    target.recyclerViewNext = null;
    target.llType2 = null;
    target.tvDelete = null;
    target.llUpdate = null;
  }
}
