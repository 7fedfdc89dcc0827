/*
 * Looks up the detail screen's views in a given root view and stores each one in the matching
 * package-visible field of MailBoxDetailActivity, then clears those fields again on unbind. The
 * one-argument constructor uses the activity's window decor view as the root, so it must run after
 * the content view is set. Unbind may be called at most once per binding, because the stored
 * target is both the object to clear and the marker that the binding is still live.
 */
package com.obtaren.oa.work.mailbox;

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

public class MailBoxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MailBoxDetailActivity target;

  @UiThread
  public MailBoxDetailActivity_ViewBinding(MailBoxDetailActivity target) {
    // Delegates with the decor view, the top of the activity's window hierarchy, so every id below
    // is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailBoxDetailActivity_ViewBinding(MailBoxDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the quoted description if the id is
    // missing from the layout or the view has another type. A layout edit that drops or retypes
    // one of these views therefore breaks screen creation here, rather than later with a null
    // field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepartMent = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartMent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circleImageView'", CircleImageView.class);
    target.circleImageViewSp = Utils.findRequiredViewAsType(source, R.id.circle_img_sp, "field 'circleImageViewSp'", CircleImageView.class);
    target.recyclerViewImgReply = Utils.findRequiredViewAsType(source, R.id.recyclerView_img_reply, "field 'recyclerViewImgReply'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSpTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tvSpTime'", TextView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'tvImgTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    target.llReciver = Utils.findRequiredViewAsType(source, R.id.ll_reciver, "field 'llReciver'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailBoxDetailActivity target = this.target;
    // The null check runs before anything is cleared, so a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so activity code that
    // reads these fields after unbind gets null.
    target.llBack = null;
    target.tvTitle = null;
    target.tvDepartMent = null;
    target.tvType = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvTitleName = null;
    target.circleImageView = null;
    target.circleImageViewSp = null;
    target.recyclerViewImgReply = null;
    target.tvTime = null;
    target.tvSpTime = null;
    target.tvSpName = null;
    target.tvReply = null;
    target.llSend = null;
    target.tvImgTitle = null;
    target.tvName = null;
    target.tvAudio = null;
    target.rlAudio = null;
    target.imgPlay = null;
    target.ivAudio = null;
    target.llReciver = null;
  }
}
