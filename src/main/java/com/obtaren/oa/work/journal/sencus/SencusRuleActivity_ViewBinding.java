/*
 * Connects each view field of SencusRuleActivity to its view in the layout, then releases them
 * again. The constructor looks up all sixteen ids under a source view and assigns them. unbind,
 * which may run only once, sets the target and every field back to null, so the activity no longer
 * holds the views.
 */
package com.obtaren.oa.work.journal.sencus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SencusRuleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private SencusRuleActivity target;

  @UiThread
  public SencusRuleActivity_ViewBinding(SencusRuleActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SencusRuleActivity_ViewBinding(SencusRuleActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails with an exception
    // that names the field from the description given.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Plain View fields need no cast, so only the view itself is looked up.
    target.viewCommit = Utils.findRequiredView(source, R.id.view_commit, "field 'viewCommit'");
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvDelay'", TextView.class);
    target.viewDelay = Utils.findRequiredView(source, R.id.view_delay, "field 'viewDelay'");
    target.llUnCommit = Utils.findRequiredViewAsType(source, R.id.ll_un_commit, "field 'llUnCommit'", LinearLayout.class);
    target.tvUnCommit = Utils.findRequiredViewAsType(source, R.id.tv_un_commit, "field 'tvUnCommit'", TextView.class);
    target.viewUnCommit = Utils.findRequiredView(source, R.id.view_un_commit, "field 'viewUnCommit'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", LinearLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SencusRuleActivity target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llCommit = null;
    target.tvCommit = null;
    target.viewCommit = null;
    target.llDelay = null;
    target.tvDelay = null;
    target.viewDelay = null;
    target.llUnCommit = null;
    target.tvUnCommit = null;
    target.viewUnCommit = null;
    target.recyclerView = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
  }
}
