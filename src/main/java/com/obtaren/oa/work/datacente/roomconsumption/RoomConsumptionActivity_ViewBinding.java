/*
 * Binds views from a RoomConsumptionActivity layout to the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor finds each view by
 * resource id under the given root and casts it to the field's widget type. It also keeps its own
 * reference to each clickable view so that unbind can later remove those listeners. unbind may run
 * once after construction: it clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.obtaren.oa.work.datacente.roomconsumption;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RoomConsumptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private RoomConsumptionActivity target;

  /**
   * Clickable views are stored here as well as in the activity because unbind nulls the activity's
   * fields first and still needs these views to detach their listeners.
   */
  private View llBackView;

  private View tvMoothView;

  private View tvJiduView;

  private View tvYearsView;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public RoomConsumptionActivity_ViewBinding(RoomConsumptionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomConsumptionActivity_ViewBinding(final RoomConsumptionActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    View view;
    // The description string only labels the error raised if the id is absent from the source
    // view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Every clickable view shares target.onViewClicked, so that handler must tell the views apart
    // by the clicked view's id; the debouncing base class filters rapid repeat taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mooth, "field 'tvMooth' and method 'onViewClicked'");
    target.tvMooth = Utils.castView(view, R.id.tv_mooth, "field 'tvMooth'", TextView.class);
    tvMoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jidu, "field 'tvJidu' and method 'onViewClicked'");
    target.tvJidu = Utils.castView(view, R.id.tv_jidu, "field 'tvJidu'", TextView.class);
    tvJiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_years, "field 'tvYears' and method 'onViewClicked'");
    target.tvYears = Utils.castView(view, R.id.tv_years, "field 'tvYears'", TextView.class);
    tvYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only view with no listener, so unbind nulls its field but has no listener to remove.
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener; its adapter and layout manager are left to the activity.
    target.recyclerViewBucao = Utils.findRequiredViewAsType(source, R.id.recyclerView_bucao, "field 'recyclerViewBucao'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomConsumptionActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvMooth = null;
    target.tvJidu = null;
    target.tvYears = null;
    target.leftButton = null;
    target.monthText = null;
    target.rightButton = null;
    target.recyclerViewBucao = null;

    // Removing each listener drops the anonymous class that captured the activity, so these views
    // no longer keep the activity reachable after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoothView.setOnClickListener(null);
    tvMoothView = null;
    tvJiduView.setOnClickListener(null);
    tvJiduView = null;
    tvYearsView.setOnClickListener(null);
    tvYearsView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
