/*
 * Binds the fragment's list view and the rl_wdhy row from a given root view, and nulls them on
 * unbind. There is only the two-argument constructor, so the caller must pass the view to search.
 * A repeated unbind throws, because the target is cleared first.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddGroupFragment_ViewBinding implements Unbinder {
  private AddGroupFragment target;

  @UiThread
  public AddGroupFragment_ViewBinding(AddGroupFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlWdhy = Utils.findRequiredViewAsType(source, R.id.rl_wdhy, "field 'rlWdhy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlWdhy = null;
  }
}
