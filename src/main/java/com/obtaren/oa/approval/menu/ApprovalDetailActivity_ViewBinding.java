/*
 * Binds eighteen view fields of ApprovalDetailActivity to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, and the two-argument constructor does the lookups. Each lookup throws if its id is
 * absent or the view found has a different type. The binding keeps the activity as its target
 * until unbind nulls it, so unbind can succeed only once per binding.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.component.CircleImageView;

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity again; it is null after unbind, which is how a
   * second unbind is detected.
   */
  private ApprovalDetailActivity target;

  @UiThread
  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    // With the decor view as root, a matching id anywhere in the window is found, not only inside
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target, View source) {
    // Stored before the lookups so that unbind later clears the same activity these fields were
    // written into.
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Two separate CircleImageView fields come from different ids, img_head here and head_circle
    // below; swapping the ids would put each image into the other's field.
    target.circleImageViewHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'circleImageViewHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.imghead = Utils.findRequiredViewAsType(source, R.id.head_circle, "field 'imghead'", CircleImageView.class);
    target.tvApprovalName = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tvApprovalName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_1, "field 'llBottom1'", LinearLayout.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_2, "field 'llBottom2'", LinearLayout.class);
    target.llBottom3 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_3, "field 'llBottom3'", LinearLayout.class);
    target.llBottom4 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_4, "field 'llBottom4'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    // The three RecyclerView fields are only located here; adapters and layout managers are left
    // to the activity.
    target.recyclerViewApprovalItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_approval_item, "field 'recyclerViewApprovalItem'", RecyclerView.class);
    target.recyclerViewApprovalNode = Utils.findRequiredViewAsType(source, R.id.recyclerView_approval_node, "field 'recyclerViewApprovalNode'", RecyclerView.class);
    target.recyclerViewCsr = Utils.findRequiredViewAsType(source, R.id.recyclerView_approval_csr, "field 'recyclerViewCsr'", RecyclerView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the binding drop its own reference first while the clearing below
    // still goes through the local.
    ApprovalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added above without a matching
    // line here would keep its view referenced after unbind.
    target.llBack = null;
    target.tvTitle = null;
    target.circleImageViewHead = null;
    target.tvNickName = null;
    target.imghead = null;
    target.tvApprovalName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llBottom = null;
    target.llBottom1 = null;
    target.llBottom2 = null;
    target.llBottom3 = null;
    target.llBottom4 = null;
    target.tvOrderId = null;
    target.recyclerViewApprovalItem = null;
    target.recyclerViewApprovalNode = null;
    target.recyclerViewCsr = null;
    target.imgState = null;
  }
}
