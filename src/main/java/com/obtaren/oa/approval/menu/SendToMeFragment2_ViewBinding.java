/*
 * ButterKnife view binder for SendToMeFragment2. The constructor looks up the RecyclerView and
 * SwipeRefreshLayout in the inflated view by id and assigns them to the fragment's fields.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SendToMeFragment2_ViewBinding implements Unbinder {
  private SendToMeFragment2 target;

  @UiThread
  public SendToMeFragment2_ViewBinding(SendToMeFragment2 target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has a different type, naming the field in
    // its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_processed_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayut, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendToMeFragment2 target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
