/*
 * Looks up the views of a SanitaryCleaningActivity by resource id and stores each one in the
 * activity's matching field. It also wires six clickable views so that every click reaches the
 * activity's onViewClicked with the clicked view. Those six views are also kept in this object's
 * own fields, so unbind can detach their listeners later. It must be constructed once, after the
 * activity's layout is set, and unbound at most once, because a second unbind throws.
 */
package com.obtaren.oa.work.datacente.sanitarycleaning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.MultiGroupHistogramView;

/**
 * 卫生保洁
 */
public class SanitaryCleaningActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SanitaryCleaningActivity target;

  /**
   * Keeps the ll_back view so its click listener can be removed in unbind. The view fields below
   * do the same for tv_mooth, tv_jidu, tv_years, leftButton and rightButton.
   */
  private View view2131296761;

  private View view2131297444;

  private View view2131297422;

  private View view2131297586;

  private View view2131296727;

  private View view2131297058;

  @UiThread
  public SanitaryCleaningActivity_ViewBinding(SanitaryCleaningActivity target) {
    // Looks views up from the window's decor view, so it only works after the activity has set its
    // content view. Otherwise the required lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanitaryCleaningActivity_ViewBinding(final SanitaryCleaningActivity target,
                                              View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has another type. A layout edit that removes or retypes one of these ids
    // therefore breaks the screen as soon as it is bound.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // A clickable view is fetched once untyped, cast into the activity field, and stored here. The
    // same instance then gets the listener and can have it cleared on unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296761 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the activity has to branch on the view
        // it is passed.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mooth, "field 'tvMooth' and method 'onViewClicked'");
    target.tvMooth = Utils.castView(view, R.id.tv_mooth, "field 'tvMooth'", TextView.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jidu, "field 'tvJidu' and method 'onViewClicked'");
    target.tvJidu = Utils.castView(view, R.id.tv_jidu, "field 'tvJidu'", TextView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_years, "field 'tvYears' and method 'onViewClicked'");
    target.tvYears = Utils.castView(view, R.id.tv_years, "field 'tvYears'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // monthText sits between the two clickable image buttons but is bound without a listener.
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listener, so unbind only nulls their fields.
    target.cleanRoomNumber = Utils.findRequiredViewAsType(source, R.id.clean_room_number, "field 'cleanRoomNumber'", TextView.class);
    target.peopleRoomNumber = Utils.findRequiredViewAsType(source, R.id.people_room_number, "field 'peopleRoomNumber'", TextView.class);
    target.checkRate = Utils.findRequiredViewAsType(source, R.id.check_rate, "field 'checkRate'", TextView.class);
    target.checkSituation = Utils.findRequiredViewAsType(source, R.id.check_situation, "field 'checkSituation'", TextView.class);
    target.recyclerViewBucao = Utils.findRequiredViewAsType(source, R.id.recyclerView_bucao, "field 'recyclerViewBucao'", RecyclerView.class);
    target.multiGroupHistogramView = Utils.findRequiredViewAsType(source, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'", MultiGroupHistogramView.class);
    target.hasData = Utils.findRequiredViewAsType(source, R.id.has_data, "field 'hasData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SanitaryCleaningActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds its views after unbind.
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
    target.cleanRoomNumber = null;
    target.peopleRoomNumber = null;
    target.checkRate = null;
    target.checkSituation = null;
    target.recyclerViewBucao = null;
    target.multiGroupHistogramView = null;
    target.hasData = null;

    // Each anonymous listener captures the activity as target. Removing the listeners stops the
    // views from keeping the activity reachable.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}
