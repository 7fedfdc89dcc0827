/*
 * Binds and releases the four view fields of ApplyselectPersonFragment for ButterKnife. The
 * constructor looks up each id in the source view and casts it, failing if a view is absent or of
 * another type. unbind nulls the fields again.
 */
package com.obtaren.oa.work.apply.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ApplyselectPersonFragment_ViewBinding implements Unbinder {
  private ApplyselectPersonFragment target;

  @UiThread
  public ApplyselectPersonFragment_ViewBinding(ApplyselectPersonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the type does not match; the quoted
    // text names the field in that error.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
    target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyselectPersonFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName1 = null;
    target.tvName2 = null;
    target.recyclerViewFriend = null;
    target.recyclerViewDepartMent = null;
  }
}
