/*
 * Connects WorkFragment's view fields to the views in its layout and releases them again. The
 * constructor looks up each id in the given root view and assigns the matching field, failing if a
 * view is missing or of the wrong type. unbind sets every field back to null and is allowed only
 * once per binding.
 */
package com.obtaren.oa.work;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obtaren.oa.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks this binding as used.
   */
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, and the
    // quoted field name appears in that error.
    target.llHaveCompany = Utils.findRequiredViewAsType(source, R.id.ll_have_company, "field 'llHaveCompany'", LinearLayout.class);
    target.llNoCompany = Utils.findRequiredViewAsType(source, R.id.ll_no_company, "field 'llNoCompany'", LinearLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llHotel'", LinearLayout.class);
    target.rlHotel = Utils.findRequiredViewAsType(source, R.id.rl_hotel, "field 'rlHotel'", RelativeLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'tvWorkName'", TextView.class);
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.img_hotel, "field 'imgHotel'", ImageView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerViewList'", RecyclerView.class);
    // The ll_notice id is bound as a RelativeLayout, so the layout must declare that view as one.
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'rlNotice'", RelativeLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHaveCompany = null;
    target.llNoCompany = null;
    target.imgDown = null;
    target.llHotel = null;
    target.rlHotel = null;
    target.tvWorkName = null;
    target.imgHotel = null;
    target.recyclerViewList = null;
    target.rlNotice = null;
    target.convenientBanner = null;
    target.textBannerView = null;
  }
}
