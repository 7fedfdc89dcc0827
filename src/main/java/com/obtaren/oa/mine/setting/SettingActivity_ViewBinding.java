/*
 * Copies the eight views that SettingActivity uses into its fields and clears them again. The
 * one-argument constructor searches the window decor view. The two-argument constructor looks up
 * each view by id and expected type. unbind nulls the same eight fields and drops the target, so
 * the bindings can be cleared only once.
 */
package com.obtaren.oa.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view covers the whole window, so the content layout must be set before binding, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup is required and cast to the declared type; the quoted field name only appears
    // when describing a failure.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id log_out is bound to llLogOut as a LinearLayout, matching the field's declared type.
    target.llLogOut = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'llLogOut'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // rl_person_data fills llClear, so the layout must declare it as a RelativeLayout.
    target.llClear = Utils.findRequiredViewAsType(source, R.id.rl_person_data, "field 'llClear'", RelativeLayout.class);
    target.llConnect_us = Utils.findRequiredViewAsType(source, R.id.rl_connect_us, "field 'llConnect_us'", RelativeLayout.class);
    target.rlAddFriend = Utils.findRequiredViewAsType(source, R.id.rl_add_friend, "field 'rlAddFriend'", RelativeLayout.class);
    target.rlModifyPassword = Utils.findRequiredViewAsType(source, R.id.rl_modify_password, "field 'rlModifyPassword'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llLogOut = null;
    target.tvVersion = null;
    target.llClear = null;
    target.llConnect_us = null;
    target.rlAddFriend = null;
    target.rlModifyPassword = null;
  }
}
