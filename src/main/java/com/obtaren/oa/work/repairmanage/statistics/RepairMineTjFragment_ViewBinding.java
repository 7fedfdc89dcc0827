/*
 * Connects the fragment's view fields to its layout. The constructor finds each view by id under
 * the given root, checks its type and assigns it to the matching field. unbind sets every one of
 * those fields back to null. Each instance handles one binding, and its target reference shows
 * whether unbind has already run.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RepairMineTjFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are assigned. It becomes null after unbind, which lets a second unbind
   * call be detected.
   */
  private RepairMineTjFragment target;

  @UiThread
  public RepairMineTjFragment_ViewBinding(RepairMineTjFragment target, View source) {
    this.target = target;

    // Each lookup uses the required variant, so binding fails with an error if the layout lacks
    // one of these ids or holds a view of another class there. The quoted text names the field in
    // that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call finds null and
    // throws IllegalStateException.
    RepairMineTjFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the destroyed views be collected while the fragment instance
    // lives on.
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.imgHead = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rl1 = null;
    target.ll1 = null;
    target.recyclerView1 = null;
    target.rl2 = null;
    target.ll2 = null;
    target.recyclerView2 = null;
    target.tv4 = null;
    target.rl3 = null;
    target.ll3 = null;
    target.recyclerView3 = null;
  }
}
