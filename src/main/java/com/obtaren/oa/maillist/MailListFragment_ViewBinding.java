/*
 * Binds the fragment's view fields to the inflated layout. The constructor looks up each id in the
 * source view and assigns the matching fragment field; unbind later clears those same fields.
 * Binding must happen once before the fields are used, and unbind may run only once.
 */
package com.obtaren.oa.maillist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MailListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private MailListFragment target;

  @UiThread
  public MailListFragment_ViewBinding(MailListFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view is of another type, so a layout change fails at bind time instead of later.
    target.rlMyFriend = Utils.findRequiredViewAsType(source, R.id.rl_wdhy, "field 'rlMyFriend'", RelativeLayout.class);
    target.rlMyQz = Utils.findRequiredViewAsType(source, R.id.rl_wdqz, "field 'rlMyQz'", RelativeLayout.class);
    target.imgAddFriend = Utils.findRequiredViewAsType(source, R.id.img_add_friend, "field 'imgAddFriend'", CircleImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlCreate = Utils.findRequiredViewAsType(source, R.id.rl_cjzz, "field 'rlCreate'", RelativeLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.rlZjjg = Utils.findRequiredViewAsType(source, R.id.rl_zjjg, "field 'rlZjjg'", RelativeLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.img_work_head, "field 'roundedImageView'", RoundedImageView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_all_group, "field 'tvGroup'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout, so they
    // can be garbage-collected.
    target.rlMyFriend = null;
    target.rlMyQz = null;
    target.imgAddFriend = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.rlCreate = null;
    target.tvWorkName = null;
    target.llCompany = null;
    target.rlZjjg = null;
    target.roundedImageView = null;
    target.llInvite = null;
    target.tvGroup = null;
    target.llHome = null;
  }
}
