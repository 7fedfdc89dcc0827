/*
 * Connects SearchDetailActivity's nine annotated view fields to the views in its layout. The
 * constructor finds each view by id under a root view and assigns it to the matching field; a view
 * that is missing or has the wrong type fails the lookup. unbind clears the target and then nulls
 * every field, so calling it a second time throws.
 */
package com.obtaren.oa.message.addfriend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchDetailActivity_ViewBinding implements Unbinder {
  private SearchDetailActivity target;

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'roundedImageView'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.llAddFriend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // The view with id tv_right is cast to ImageView, so the layout must use an ImageView for it.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'imgRight'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even a partly finished unbind counts
    // as done.
    this.target = null;

    target.llBack = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llSendMessage = null;
    target.llAddFriend = null;
    target.llMore = null;
    target.imgRight = null;
    target.tvCompany = null;
  }
}
