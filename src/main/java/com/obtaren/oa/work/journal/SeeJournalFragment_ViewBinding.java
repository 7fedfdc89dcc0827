/*
 * Links a `SeeJournalFragment` to the back and more layouts, title, tab layout, pager and search
 * icon by looking each up by id in the given root view. `unbind` sets them back to null.
 */
package com.obtaren.oa.work.journal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class SeeJournalFragment_ViewBinding implements Unbinder {
  private SeeJournalFragment target;

  @UiThread
  public SeeJournalFragment_ViewBinding(SeeJournalFragment target, View source) {
    // The fragment is kept only so that `unbind` can clear the same fields later.
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from `source` or has another view type;
    // the quoted name is used in that message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'imageRight'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeJournalFragment target = this.target;
    // A second call to `unbind` throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detached before the fields are cleared, so afterwards the binding holds no reference to the
    // fragment.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imageRight = null;
    target.llMore = null;
  }
}
