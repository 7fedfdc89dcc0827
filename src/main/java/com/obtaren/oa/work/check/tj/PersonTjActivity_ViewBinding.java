/*
 * Looks up the views of PersonTjActivity's layout by resource id and stores them in the activity's
 * fields, then clears those fields again in unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches under any root it is given. Every
 * lookup is required, so the layout must contain each listed id with a compatible type. A binding
 * is meant to be made once and unbound at most once.
 */
package com.obtaren.oa.work.check.tj;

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

/**
 * Holds the bound activity; while target is non-null the views are bound and unbind has not yet
 * run.
 */
public class PersonTjActivity_ViewBinding implements Unbinder {
  private PersonTjActivity target;

  /**
   * Binds against the whole window hierarchy, so it must run after the activity's content view is
   * set, otherwise the first required lookup fails.
   */
  @UiThread
  public PersonTjActivity_ViewBinding(PersonTjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches below source for every id; source can be any ancestor of these views, such as a
   * content root or an inflated layout.
   */
  @UiThread
  public PersonTjActivity_ViewBinding(PersonTjActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when the id is missing under source or the view found is not of the requested class. A
    // layout edit that drops or retypes one of these views therefore fails here, not later as a
    // null.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    // head_img must be a RoundedImageView, because the declared type of the field is checked here.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_1 to tv_11 go into tv1 to tv11 with matching indexes. Adding a twelfth needs the id in
    // the layout, the field in the activity, a line here and a matching null in unbind.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    // From here, each index N from 1 to 11 binds three views in the same order: RelativeLayout
    // rl_N, LinearLayout ll_N, then RecyclerView recyclerView_N, with N the same in the id and the
    // field name.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerView1'", RecyclerView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerView2'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_3, "field 'recyclerView3'", RecyclerView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView_4, "field 'recyclerView4'", RecyclerView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.recyclerView5 = Utils.findRequiredViewAsType(source, R.id.recyclerView_5, "field 'recyclerView5'", RecyclerView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.recyclerView6 = Utils.findRequiredViewAsType(source, R.id.recyclerView_6, "field 'recyclerView6'", RecyclerView.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.recyclerView7 = Utils.findRequiredViewAsType(source, R.id.recyclerView_7, "field 'recyclerView7'", RecyclerView.class);
    target.rl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'rl8'", RelativeLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    target.recyclerView8 = Utils.findRequiredViewAsType(source, R.id.recyclerView_8, "field 'recyclerView8'", RecyclerView.class);
    target.rl9 = Utils.findRequiredViewAsType(source, R.id.rl_9, "field 'rl9'", RelativeLayout.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.recyclerView9 = Utils.findRequiredViewAsType(source, R.id.recyclerView_9, "field 'recyclerView9'", RecyclerView.class);
    target.rl10 = Utils.findRequiredViewAsType(source, R.id.rl_10, "field 'rl10'", RelativeLayout.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll10'", LinearLayout.class);
    target.recyclerView10 = Utils.findRequiredViewAsType(source, R.id.recyclerView_10, "field 'recyclerView10'", RecyclerView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.recyclerView11 = Utils.findRequiredViewAsType(source, R.id.recyclerView_11, "field 'recyclerView11'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTjActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks the binding as used, so the check above rejects a
    // repeat, and it stops this object from keeping the activity reachable.
    this.target = null;

    // Each field set in the constructor is nulled here one for one. Activity code that reads these
    // fields after unbind sees null.
    target.llBack = null;
    target.tvTitle = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.imgHead = null;
    target.tvName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.rl1 = null;
    target.ll1 = null;
    target.recyclerView1 = null;
    target.rl2 = null;
    target.ll2 = null;
    target.recyclerView2 = null;
    target.rl3 = null;
    target.ll3 = null;
    target.recyclerView3 = null;
    target.rl4 = null;
    target.ll4 = null;
    target.recyclerView4 = null;
    target.rl5 = null;
    target.ll5 = null;
    target.recyclerView5 = null;
    target.rl6 = null;
    target.ll6 = null;
    target.recyclerView6 = null;
    target.rl7 = null;
    target.ll7 = null;
    target.recyclerView7 = null;
    target.rl8 = null;
    target.ll8 = null;
    target.recyclerView8 = null;
    target.rl9 = null;
    target.ll9 = null;
    target.recyclerView9 = null;
    target.rl10 = null;
    target.ll10 = null;
    target.recyclerView10 = null;
    // The index-11 triple mirrors the final three lookups in the constructor; a view bound there
    // without a null here would stay referenced after unbind.
    target.rl11 = null;
    target.ll11 = null;
    target.recyclerView11 = null;
  }
}
