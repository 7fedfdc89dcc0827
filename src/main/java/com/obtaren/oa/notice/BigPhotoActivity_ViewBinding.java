/*
 * Looks up this activity's pager, counter text and back row by resource id and stores them in its
 * fields. unbind later sets those fields back to null. The single-argument constructor searches
 * the window's decor view.
 */
package com.obtaren.oa.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.PhotoViewPager;

public class BigPhotoActivity_ViewBinding implements Unbinder {
  private BigPhotoActivity target;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'viewPager'", PhotoViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumber'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_right_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPhotoActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, so this binder no longer holds on to the activity.
    this.target = null;

    target.viewPager = null;
    target.tvNumber = null;
    target.llBack = null;
  }
}
