/*
 * Binds the views of the daily-clean detail screen to the activity's fields and clears them again.
 * The constructor looks up each view by id in a root view and casts it to the field's type.
 * unbind() drops the activity reference and nulls every field, so the activity stops holding on to
 * the view tree. unbind() may be called only once per binding.
 */
package com.obtaren.oa.work.clean.dailyclean;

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

/**
 * Each instance serves exactly one activity, from construction until unbind().
 */
public class DailyCleanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null means the bindings are already cleared.
   */
  private DailyCleanDetailActivity target;

  @UiThread
  public DailyCleanDetailActivity_ViewBinding(DailyCleanDetailActivity target) {
    // The window's decor view is used as the search root, so an id anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCleanDetailActivity_ViewBinding(DailyCleanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view cannot be cast to
    // the class given; the quoted field name appears in that error. Every id below must therefore
    // exist in the layout the activity inflates.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    // The field names do not follow the ids here: circleImageView takes img_head, while
    // circleImageView1 and circleImageViewSp below take circle_img and circle_img_sp.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'circleImageView'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llYcImg = Utils.findRequiredViewAsType(source, R.id.ll_yc_img, "field 'llYcImg'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.recyclerViewZk = Utils.findRequiredViewAsType(source, R.id.recyclerView_zk, "field 'recyclerViewZk'", RecyclerView.class);
    target.recyclerViewWp = Utils.findRequiredViewAsType(source, R.id.recyclerView_wp, "field 'recyclerViewWp'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvEss = Utils.findRequiredViewAsType(source, R.id.tv_ess, "field 'tvEss'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvCheckU = Utils.findRequiredViewAsType(source, R.id.tv_check_u, "field 'tvCheckU'", TextView.class);
    target.tvCheckC = Utils.findRequiredViewAsType(source, R.id.tv_check_c, "field 'tvCheckC'", TextView.class);
    target.tvWp = Utils.findRequiredViewAsType(source, R.id.tv_wp, "field 'tvWp'", TextView.class);
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tvJb'", TextView.class);
    target.llJb = Utils.findRequiredViewAsType(source, R.id.ll_jb, "field 'llJb'", LinearLayout.class);
    target.circleImageView1 = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circleImageView1'", CircleImageView.class);
    target.circleImageViewSp = Utils.findRequiredViewAsType(source, R.id.circle_img_sp, "field 'circleImageViewSp'", CircleImageView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'tvSender'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvSpTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tvSpTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCleanDetailActivity target = this.target;
    // A second unbind() on the same instance reaches this check and throws, because the reference
    // was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even if a later step fails this
    // binding still counts as spent.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object itself may live on.
    target.llBack = null;
    target.tvTitle = null;
    target.tvNickName = null;
    target.tvFloor = null;
    target.circleImageView = null;
    target.recyclerView = null;
    target.llYcImg = null;
    target.tvTime = null;
    target.tvZk = null;
    target.recyclerViewZk = null;
    target.recyclerViewWp = null;
    target.tvError = null;
    target.tvEss = null;
    target.tvUserTime = null;
    target.imgState = null;
    target.llCheck = null;
    target.tvCheckU = null;
    target.tvCheckC = null;
    target.tvWp = null;
    target.tvJb = null;
    target.llJb = null;
    target.circleImageView1 = null;
    target.circleImageViewSp = null;
    target.tvSender = null;
    target.tvWxName = null;
    target.tvTime1 = null;
    target.tvSpTime = null;
  }
}
