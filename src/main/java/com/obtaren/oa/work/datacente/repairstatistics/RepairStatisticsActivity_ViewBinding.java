/*
 * Binds the views of a RepairStatisticsActivity layout into that activity's fields and routes
 * clicks on six of them to its onViewClicked method. The constructor looks up each required view
 * under a root view, casts it to the field's type and stores it on the target. For each clickable
 * view it also keeps its own reference, so that unbind can detach the listener after the target's
 * fields are gone. unbind is meant to be called once after construction; it clears both the
 * target's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.datacente.repairstatistics;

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
import com.obtaren.oa.widget.MultiGroupHistogramView;

import lecho.lib.hellocharts.view.LineChartView;

public class RepairStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private RepairStatisticsActivity target;

  /**
   * Each of these six view fields holds one clickable view so unbind can remove its listener; the
   * target's own fields are nulled first, so these are the only handles left at that point.
   */
  private View view7f0901f9;

  private View view7f0904a4;

  private View view7f09048e;

  private View view7f090532;

  private View view7f0901d7;

  private View view7f090322;

  @UiThread
  public RepairStatisticsActivity_ViewBinding(RepairStatisticsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairStatisticsActivity_ViewBinding(final RepairStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent from the layout or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0901f9 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, and the activity tells them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mooth, "field 'tvMooth' and method 'onViewClicked'");
    target.tvMooth = Utils.castView(view, R.id.tv_mooth, "field 'tvMooth'", TextView.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jidu, "field 'tvJidu' and method 'onViewClicked'");
    target.tvJidu = Utils.castView(view, R.id.tv_jidu, "field 'tvJidu'", TextView.class);
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_years, "field 'tvYears' and method 'onViewClicked'");
    target.tvYears = Utils.castView(view, R.id.tv_years, "field 'tvYears'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clothNumber = Utils.findRequiredViewAsType(source, R.id.cloth_number, "field 'clothNumber'", TextView.class);
    target.finishRoomNumber = Utils.findRequiredViewAsType(source, R.id.finish_room_number, "field 'finishRoomNumber'", TextView.class);
    target.recyclerViewBucao = Utils.findRequiredViewAsType(source, R.id.recyclerView_bucao, "field 'recyclerViewBucao'", RecyclerView.class);
    target.multiGroupHistogramView = Utils.findRequiredViewAsType(source, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'", MultiGroupHistogramView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairStatisticsActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means the activity no longer holds its views once it is torn
    // down.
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
    target.clothNumber = null;
    target.finishRoomNumber = null;
    target.recyclerViewBucao = null;
    target.multiGroupHistogramView = null;
    target.lineChart = null;

    // Removing the listeners drops each view's reference to the anonymous listener, and with it
    // the reference to the target.
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
