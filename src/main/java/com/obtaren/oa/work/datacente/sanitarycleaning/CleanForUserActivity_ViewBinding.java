/*
 * Wires CleanForUserActivity's fifteen view fields and its click handling, then undoes both. The
 * constructor finds each view through a required, typed lookup under the source view. It then
 * gives six of them (leftButton, rightButton, tvJidu, tvYears, llBack and tvMooth) a debounced
 * listener each, and every listener forwards to target.onViewClicked. unbind nulls the fields and
 * removes those listeners, and it may run only once.
 */
package com.obtaren.oa.work.datacente.sanitarycleaning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obtaren.oa.widget.MultiGroupHistogramView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanForUserActivity_ViewBinding implements Unbinder {
  private CleanForUserActivity target;

  /** The clicked views, kept so unbind() can detach their listeners. */
  private View[] clicked;

  @UiThread
  public CleanForUserActivity_ViewBinding(CleanForUserActivity target) {
    // The one-argument form searches the activity's window decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanForUserActivity_ViewBinding(final CleanForUserActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not of the given class, throws and
    // names the field.
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", ImageView.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'rightButton'", ImageView.class);
    target.tvMooth = Utils.findRequiredViewAsType(source, R.id.tv_mooth, "field 'tvMooth'", TextView.class);
    target.tvJidu = Utils.findRequiredViewAsType(source, R.id.tv_jidu, "field 'tvJidu'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.multiGroupHistogramView = Utils.findRequiredViewAsType(source, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'", MultiGroupHistogramView.class);
    target.totalRoom = Utils.findRequiredViewAsType(source, R.id.total_room, "field 'totalRoom'", TextView.class);
    target.perAvgTime = Utils.findRequiredViewAsType(source, R.id.per_avg_time, "field 'perAvgTime'", TextView.class);
    target.passRate = Utils.findRequiredViewAsType(source, R.id.pass_rate, "field 'passRate'", TextView.class);
    // @OnClick({leftButton, rightButton, tv_jidu, tv_years, ll_back, tv_mooth}) -> onViewClicked
    clicked = new View[]{target.leftButton, target.rightButton, target.tvJidu, target.tvYears, target.llBack, target.tvMooth};
    // Each tap passes the tapped view itself to onViewClicked, so the order of the array does not
    // affect dispatch.
    for (View view : clicked) {
      // DebouncingOnClickListener drops a tap that comes before the previous debounced tap has
      // been handled, so a fast double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Uses the final target parameter, not this.target, so the listener keeps reaching the
          // activity after unbind nulls the field; only removing the listeners in unbind stops
          // these forwards.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanForUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.monthText = null;
    target.rightButton = null;
    target.tvMooth = null;
    target.tvJidu = null;
    target.tvYears = null;
    target.llBack = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.userName = null;
    target.tvRight = null;
    target.multiGroupHistogramView = null;
    target.totalRoom = null;
    target.perAvgTime = null;
    target.passRate = null;

    // clicked is still set here, because a second unbind throws above before it reaches this loop.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked = null;
  }
}
