/*
 * Fills the view fields of a StaffWorkActivity from its layout and later clears them. The
 * constructor looks up each view by resource id under a root view, checks its class and writes it
 * straight into the activity's field. unbind then sets the same fields back to null and drops the
 * stored activity. A second unbind throws.
 */
package com.obtaren.oa.work.repair.staff.work;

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
import com.obtaren.oa.uikit.component.CircleImageView;

public class StaffWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it stays set from construction until unbind, and null
   * here marks the bindings as cleared.
   */
  private StaffWorkActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the first required lookup fails and the constructor throws.
   */
  @UiThread
  public StaffWorkActivity_ViewBinding(StaffWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches the subtree under source for the id and casts the
   * hit to the given class. A missing view, or one of another class, throws an
   * IllegalStateException whose message includes the quoted field description, and fields assigned
   * before that point stay set.
   */
  @UiThread
  public StaffWorkActivity_ViewBinding(StaffWorkActivity target, View source) {
    this.target = target;

    // The fields are written directly, so each one in StaffWorkActivity must be non-private and of
    // a type the found view can be cast to; for example, the views under img_head, circle_img,
    // circle_img_sp and assign_img must be CircleImageView instances.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.circleImageViewHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'circleImageViewHead'", CircleImageView.class);
    target.ll_enter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'll_enter'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvDx = Utils.findRequiredViewAsType(source, R.id.tv_dx, "field 'tvDx'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tvJb'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.recyclerViewSh = Utils.findRequiredViewAsType(source, R.id.recyclerView_sh, "field 'recyclerViewSh'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circleImageView'", CircleImageView.class);
    target.circleImageViewSp = Utils.findRequiredViewAsType(source, R.id.circle_img_sp, "field 'circleImageViewSp'", CircleImageView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvChecku = Utils.findRequiredViewAsType(source, R.id.tv_check_u, "field 'tvChecku'", TextView.class);
    target.tvCheckC = Utils.findRequiredViewAsType(source, R.id.tv_check_c, "field 'tvCheckC'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.recyclerViewImgReply = Utils.findRequiredViewAsType(source, R.id.recyclerView_img_reply, "field 'recyclerViewImgReply'", RecyclerView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
    target.rlCheckUserId = Utils.findRequiredViewAsType(source, R.id.rl_check_user_id, "field 'rlCheckUserId'", RelativeLayout.class);
    target.rlBad = Utils.findRequiredViewAsType(source, R.id.rl_bad, "field 'rlBad'", RelativeLayout.class);
    // Note the pairing: tvBadDetail takes the view with id tv_room_state_bad, while tvBad takes
    // tv_room_state_detail_bad.
    target.tvBadDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_state_bad, "field 'tvBadDetail'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_room_state_detail_bad, "field 'tvBad'", TextView.class);
    target.tvUDetail = Utils.findRequiredViewAsType(source, R.id.tv_u_detail, "field 'tvUDetail'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.tvSpTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tvSpTime'", TextView.class);
    target.assignImg = Utils.findRequiredViewAsType(source, R.id.assign_img, "field 'assignImg'", CircleImageView.class);
    target.tvAssignName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'tvAssignName'", TextView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, as the annotation requires, so the activity's
   * fields still get cleared. Afterwards every view field listed here is null, so code in the
   * activity that touches one later gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaffWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means a repeated call fails at the null check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list has to be
    // added to the other, or the activity keeps holding that view after unbind.
    target.llBack = null;
    target.tvTitle = null;
    target.circleImageViewHead = null;
    target.ll_enter = null;
    target.llCheck = null;
    target.tvName = null;
    target.tvCreateTime = null;
    target.tvDx = null;
    target.tvLocation = null;
    target.tvApplyName = null;
    target.tvJb = null;
    target.tvRemarks = null;
    target.recyclerViewSh = null;
    target.llBottom = null;
    target.circleImageView = null;
    target.circleImageViewSp = null;
    target.tvSender = null;
    target.tvWxName = null;
    target.tvChecku = null;
    target.tvCheckC = null;
    target.imgType = null;
    target.tvTime = null;
    target.tvReply = null;
    target.recyclerViewImgReply = null;
    target.tvPostName = null;
    target.imgSelectPerson = null;
    target.rlCheckUserId = null;
    target.rlBad = null;
    target.tvBadDetail = null;
    target.tvBad = null;
    target.tvUDetail = null;
    target.recyclerViewImg = null;
    target.tvSpTime = null;
    target.assignImg = null;
    target.tvAssignName = null;
    target.tvAssign = null;
    target.tvAssignTime = null;
  }
}
