/*
 * Binds PersonDataActivity's @BindView fields to views looked up by id in a root view, and clears
 * them again on unbind. Utils.findRequiredViewAsType finds each id and casts it to the field's
 * type, and fails with the quoted field name when a view is missing or has the wrong type. The
 * layout therefore has to contain all thirteen ids.
 */
package com.obtaren.oa.mine.preson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonDataActivity_ViewBinding implements Unbinder {
  private PersonDataActivity target;

  @UiThread
  public PersonDataActivity_ViewBinding(PersonDataActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDataActivity_ViewBinding(PersonDataActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'roundedImageView'", RoundedImageView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNum'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.rlNickName = Utils.findRequiredViewAsType(source, R.id.rl_nick_name, "field 'rlNickName'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rlSetPws = Utils.findRequiredViewAsType(source, R.id.rl_set_pws, "field 'rlSetPws'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDataActivity target = this.target;
    // unbind can only succeed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any use of them after
    // unbind finds null.
    target.llBack = null;
    target.tvTitle = null;
    target.roundedImageView = null;
    target.rlSex = null;
    target.tvSex = null;
    target.tvPhoneNum = null;
    target.tvNickName = null;
    target.rlNickName = null;
    target.rlPhone = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.llComment = null;
    target.rlSetPws = null;
  }
}
