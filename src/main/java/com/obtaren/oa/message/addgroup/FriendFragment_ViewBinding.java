/*
 * Fills FriendFragment's three view fields by id from the given root view, throwing if an id is
 * missing or of the wrong type. unbind clears those fields again.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.recyclerView = null;
    target.checkBox = null;
  }
}
