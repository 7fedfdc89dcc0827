/*
 * Binds AddFriendActivity's nine view fields by looking up each id in a root view and casting it
 * to the field's declared type. A missing id or wrong type fails while binding rather than later.
 * unbind nulls every field and the stored target so the views are not held after teardown.
 */
package com.obtaren.oa.message.addfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editName'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'llBase'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.editName = null;
    target.tvSearch = null;
    target.llBase = null;
    target.imgHead = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvDetail = null;
  }
}
