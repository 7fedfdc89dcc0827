/*
 * Butter Knife binding for InviteDetailInfoActivity. The constructor resolves each id under the
 * root view and stores the typed view in the activity's matching package-private field, and unbind
 * sets those fields back to null.
 */
package com.obtaren.oa.maillist.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InviteDetailInfoActivity_ViewBinding implements Unbinder {
  private InviteDetailInfoActivity target;

  @UiThread
  public InviteDetailInfoActivity_ViewBinding(InviteDetailInfoActivity target) {
    // The decor view is the top of the window, so every id in activity_detail_info is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDetailInfoActivity_ViewBinding(InviteDetailInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its id is missing or has another view
    // type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Some field names differ from their ids: tv_invite_name feeds tvInvite and tv_dismis feeds
    // tvDiss. Renaming either side means changing the annotation in the activity and this line
    // together.
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInvite'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvDiss = Utils.findRequiredViewAsType(source, R.id.tv_dismis, "field 'tvDiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDetailInfoActivity target = this.target;
    // Clearing the target first makes any repeated unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvCompany = null;
    target.tvReason = null;
    target.tvInvite = null;
    target.tvEnter = null;
    target.tvDiss = null;
  }
}
