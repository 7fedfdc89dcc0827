/*
 * Sets each of RoomCheckSsTjFragment's nine view fields from the view with the matching id under
 * source, and unbind sets them back to null. Each lookup throws if the id is not found or the view
 * is not of the field's type, naming the field in the message.
 */
package com.obtaren.oa.work.cleancheck.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.CircularProgressView;

public class RoomCheckSsTjFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RoomCheckSsTjFragment target;

  @UiThread
  public RoomCheckSsTjFragment_ViewBinding(RoomCheckSsTjFragment target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing view stops the constructor and leaves later
    // fields unset.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tvExpectedNum = Utils.findRequiredViewAsType(source, R.id.tv_expected_num, "field 'tvExpectedNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.circularProgressView = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'circularProgressView'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomCheckSsTjFragment target = this.target;
    // A second unbind fails here instead of clearing an already released target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llDetail = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tvExpectedNum = null;
    target.recyclerView = null;
    target.tv4 = null;
    target.circularProgressView = null;
  }
}
