/*
 * Finds each view that the activity marks with @BindView by its id under a root view, checks it
 * against the field's type and assigns it to the activity; unbind nulls the same fields again. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set or the lookups fail. A missing view or a view of the wrong type makes
 * findRequiredViewAsType throw.
 */
package com.obtaren.oa.work.check.manage.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DkSendDingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private DkSendDingActivity target;

  @UiThread
  public DkSendDingActivity_ViewBinding(DkSendDingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DkSendDingActivity_ViewBinding(DkSendDingActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view has another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitch'", Switch.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'rlTime'", RelativeLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DkSendDingActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvNumber = null;
    target.aSwitch = null;
    target.rlTime = null;
    target.tvSend = null;
    target.tvTime = null;
  }
}
