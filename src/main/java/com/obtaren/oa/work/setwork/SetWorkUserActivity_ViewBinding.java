/*
 * Wires thirteen views of a SetWorkUserActivity to its fields with ButterKnife. The constructors
 * look each view up by resource id under a source view, check its widget type and store it on the
 * activity. unbind then nulls every one of those fields. The binding holds the activity only until
 * unbind runs, so unbind works once and a second call throws.
 */
package com.obtaren.oa.work.setwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SetWorkUserActivity_ViewBinding implements Unbinder {
  private SetWorkUserActivity target;

  @UiThread
  public SetWorkUserActivity_ViewBinding(SetWorkUserActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWorkUserActivity_ViewBinding(SetWorkUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted text, if the id is missing
    // under the source or the view has another class, so a layout change that drops or retypes one
    // of these views fails here.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    target.llCheck1 = Utils.findRequiredViewAsType(source, R.id.ll_check_1, "field 'llCheck1'", LinearLayout.class);
    target.llCheck2 = Utils.findRequiredViewAsType(source, R.id.ll_check_2, "field 'llCheck2'", LinearLayout.class);
    target.llCheck3 = Utils.findRequiredViewAsType(source, R.id.ll_check_3, "field 'llCheck3'", LinearLayout.class);
    target.llCheck4 = Utils.findRequiredViewAsType(source, R.id.ll_check_4, "field 'llCheck4'", LinearLayout.class);
    target.imgCheck1 = Utils.findRequiredViewAsType(source, R.id.img_check_1, "field 'imgCheck1'", ImageView.class);
    target.imgCheck2 = Utils.findRequiredViewAsType(source, R.id.img_check_2, "field 'imgCheck2'", ImageView.class);
    target.imgCheck3 = Utils.findRequiredViewAsType(source, R.id.img_check_3, "field 'imgCheck3'", ImageView.class);
    // The field reCheckDepart is filled from the rl_check_depart id, so renaming either side needs
    // the other kept in step.
    target.reCheckDepart = Utils.findRequiredViewAsType(source, R.id.rl_check_depart, "field 'reCheckDepart'", RelativeLayout.class);
    target.rlCheckPerson = Utils.findRequiredViewAsType(source, R.id.rl_check_person, "field 'rlCheckPerson'", RelativeLayout.class);
    target.imgCheck4 = Utils.findRequiredViewAsType(source, R.id.img_check_4, "field 'imgCheck4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWorkUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llEnter = null;
    target.llCheck1 = null;
    target.llCheck2 = null;
    target.llCheck3 = null;
    target.llCheck4 = null;
    target.imgCheck1 = null;
    target.imgCheck2 = null;
    target.imgCheck3 = null;
    target.reCheckDepart = null;
    target.rlCheckPerson = null;
    target.imgCheck4 = null;
  }
}
