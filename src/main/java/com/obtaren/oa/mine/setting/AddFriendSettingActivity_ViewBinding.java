/*
 * Finds the add-friend settings screen's back row, title, radio group and three radio buttons by
 * resource id and stores them in the activity's fields. unbind then clears those same six fields.
 * Binding needs the activity's content view to exist already, because the lookups search its
 * window decor view.
 */
package com.obtaren.oa.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddFriendSettingActivity_ViewBinding implements Unbinder {
  private AddFriendSettingActivity target;

  @UiThread
  public AddFriendSettingActivity_ViewBinding(AddFriendSettingActivity target) {
    // The decor view is used as the search root, so each id is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendSettingActivity_ViewBinding(AddFriendSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendSettingActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }
}
