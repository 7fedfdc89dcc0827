/*
 * Connects ClothConsumablesActivity's view fields to the views in its window and routes taps on
 * six of them to the activity's onViewClicked. The constructor finds each view by resource id and
 * casts it to the field's type. It stores the view in the activity, and for a clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind later nulls every
 * activity field it set and removes those listeners. So the binding must be built after the layout
 * is in place and unbound exactly once.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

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

public class ClothConsumablesActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ClothConsumablesActivity target;

    /**
     * Each of these six fields holds one view that was given a click listener, so unbind can
     * remove it; views bound without a listener are not kept here.
     */
    private View view7f0901f9;
    private View view7f0904a4;
    private View view7f09048e;
    private View view7f090532;
    private View view7f0901d7;
    private View view7f090322;

    @UiThread
    public ClothConsumablesActivity_ViewBinding(ClothConsumablesActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window, and the content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClothConsumablesActivity_ViewBinding(final ClothConsumablesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        // A clickable view is first fetched as a plain View so that one reference can be cast into
        // the field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0901f9 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes it; DebouncingOnClickListener drops rapid repeat taps. All six listeners
        // call the same onViewClicked, so that method must tell them apart by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mooth, "field 'tvMooth' and method 'onViewClicked'");
        target.tvMooth = Utils.castView(view, R.id.tv_mooth, "field 'tvMooth'", TextView.class);
        view7f0904a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jidu, "field 'tvJidu' and method 'onViewClicked'");
        target.tvJidu = Utils.castView(view, R.id.tv_jidu, "field 'tvJidu'", TextView.class);
        view7f09048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_years, "field 'tvYears' and method 'onViewClicked'");
        target.tvYears = Utils.castView(view, R.id.tv_years, "field 'tvYears'", TextView.class);
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // monthText gets no listener, so no extra reference to it is kept.
        target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
        view7f090322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining counters, both lists and the histogram are display-only and get no
        // listener.
        target.clothNumber = Utils.findRequiredViewAsType(source, R.id.cloth_number, "field 'clothNumber'", TextView.class);
        target.yihaoGoodsNumber = Utils.findRequiredViewAsType(source, R.id.yihao_goods_number, "field 'yihaoGoodsNumber'", TextView.class);
        target.recyclerViewBucao = Utils.findRequiredViewAsType(source, R.id.recyclerView_bucao, "field 'recyclerViewBucao'", RecyclerView.class);
        target.recyclerViewYihao = Utils.findRequiredViewAsType(source, R.id.recyclerView_yihao, "field 'recyclerViewYihao'", RecyclerView.class);
        target.clothGoodsNumber = Utils.findRequiredViewAsType(source, R.id.cloth_goods_number, "field 'clothGoodsNumber'", TextView.class);
        target.yihaoRoomNumber = Utils.findRequiredViewAsType(source, R.id.yihao_room_number, "field 'yihaoRoomNumber'", TextView.class);
        target.multiGroupHistogramView = Utils.findRequiredViewAsType(source, R.id.multiGroupHistogramView, "field 'multiGroupHistogramView'", MultiGroupHistogramView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClothConsumablesActivity target = this.target;
        // A second call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used up before any field is touched.
        this.target = null;

        // After this point these activity fields read as null, so activity code that runs later
        // must not assume they are set.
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
        target.yihaoGoodsNumber = null;
        target.recyclerViewBucao = null;
        target.recyclerViewYihao = null;
        target.clothGoodsNumber = null;
        target.yihaoRoomNumber = null;
        target.multiGroupHistogramView = null;

        // Removing each listener cuts the link from the view back to the activity through the
        // captured target; the reference is then dropped.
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
