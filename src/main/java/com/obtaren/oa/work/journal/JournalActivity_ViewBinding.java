/*
 * Links a `JournalActivity` to its views by looking up the three labels and three tab layouts by
 * id and storing them in the activity's fields. `unbind` sets those fields back to null.
 */
package com.obtaren.oa.work.journal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class JournalActivity_ViewBinding implements Unbinder {
  private JournalActivity target;

  @UiThread
  public JournalActivity_ViewBinding(JournalActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalActivity_ViewBinding(JournalActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has a different type; the
    // quoted field name appears in that error.
    target.mTvXrz = Utils.findRequiredViewAsType(source, R.id.tv_xrz, "field 'mTvXrz'", TextView.class);
    target.mTvKrz = Utils.findRequiredViewAsType(source, R.id.tv_krz, "field 'mTvKrz'", TextView.class);
    target.mTvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'mTvTj'", TextView.class);
    target.rlXrz = Utils.findRequiredViewAsType(source, R.id.rl_xrz, "field 'rlXrz'", RelativeLayout.class);
    target.rlKrz = Utils.findRequiredViewAsType(source, R.id.rl_krz, "field 'rlKrz'", RelativeLayout.class);
    target.rlTj = Utils.findRequiredViewAsType(source, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalActivity target = this.target;
    // A binding can be cleared only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so the instance holds no reference to the activity even while
    // the fields are being cleared.
    this.target = null;

    target.mTvXrz = null;
    target.mTvKrz = null;
    target.mTvTj = null;
    target.rlXrz = null;
    target.rlKrz = null;
    target.rlTj = null;
  }
}
