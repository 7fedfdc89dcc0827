/*
 * Butter Knife binder for RepairSsTjFragment: the constructor finds each bound view in the
 * fragment's layout by id and assigns it to the matching package-private field, and unbind nulls
 * those fields again. The fragment can use the fields only after the constructor has run and
 * before unbind.
 */
package com.obtaren.oa.work.repairmanage.statistics;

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

public class RepairSsTjFragment_ViewBinding implements Unbinder {
  private RepairSsTjFragment target;
  
  @UiThread
  public RepairSsTjFragment_ViewBinding(RepairSsTjFragment target, View view) {
    this.target = target;
    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.tvTime = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDetail = (LinearLayout)Utils.findRequiredViewAsType(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tv_1 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tvExpectedNum = (TextView)Utils.findRequiredViewAsType(view, R.id.tv_expected_num, "field 'tvExpectedNum'", TextView.class);
    target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The progress view is bound like the others, so the layout must contain progress_circular as
    // a CircularProgressView.
    target.circularProgressView = (CircularProgressView)Utils.findRequiredViewAsType(view, R.id.progress_circular, "field 'circularProgressView'", CircularProgressView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    RepairSsTjFragment repairSsTjFragment = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (repairSsTjFragment == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    repairSsTjFragment.tvTime = null;
    repairSsTjFragment.llDetail = null;
    repairSsTjFragment.tv_1 = null;
    repairSsTjFragment.tv_2 = null;
    repairSsTjFragment.tv_3 = null;
    repairSsTjFragment.tvExpectedNum = null;
    repairSsTjFragment.recyclerView = null;
    repairSsTjFragment.circularProgressView = null;
  }
}
