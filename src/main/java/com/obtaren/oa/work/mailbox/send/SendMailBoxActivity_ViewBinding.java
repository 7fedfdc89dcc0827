/*
 * Binds views from a layout to SendMailBoxActivity's fields and clears them again. The
 * two-argument constructor looks up each view by id under a root view and stores it, cast to the
 * expected widget type, in the matching activity field. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls the same fields and this object's target, so each
 * binding can be released only once and a second call throws.
 */
package com.obtaren.oa.work.mailbox.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SendMailBoxActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private SendMailBoxActivity target;

  @UiThread
  public SendMailBoxActivity_ViewBinding(SendMailBoxActivity target) {
    // The decor view sits at the top of the window's view hierarchy, so every view of the content
    // layout can be found beneath it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMailBoxActivity_ViewBinding(SendMailBoxActivity target, View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view has another type, naming the field in the message, so a layout that drops or
    // changes one of these ids fails here at bind time.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepartMent = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartMent'", TextView.class);
    // Two RecyclerView fields are bound, each to its own id, so the layout must contain both.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewType'", RecyclerView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.aSwitchbutton = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitchbutton'", Switch.class);
    target.imgVoide = Utils.findRequiredViewAsType(source, R.id.img_voide, "field 'imgVoide'", ImageView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMailBoxActivity target = this.target;
    // The field is read into a local and checked first, so a second unbind fails with this
    // exception instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and any later use of a
    // field fails with a NullPointerException.
    target.llBack = null;
    target.tvTitle = null;
    target.tvDepartMent = null;
    target.recyclerViewType = null;
    target.edtInput = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.aSwitchbutton = null;
    target.imgVoide = null;
    target.llSend = null;
    target.nestedScrollView = null;
    target.imgPlay = null;
    target.ivAudio = null;
    target.tvAudioTime = null;
    target.tvClear = null;
    target.rlAudio = null;
  }
}
