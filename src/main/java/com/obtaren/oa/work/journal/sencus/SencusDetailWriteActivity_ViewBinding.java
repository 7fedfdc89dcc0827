/*
 * Butter Knife binding for SencusDetailWriteActivity: the constructor looks up every @BindView
 * field in a view tree and assigns it to the activity, and unbind releases them again. The
 * one-argument constructor uses the window's decor view as that tree, so it must run after the
 * layout is set.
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

public class SencusDetailWriteActivity_ViewBinding implements Unbinder {
  private SencusDetailWriteActivity target;

  @UiThread
  public SencusDetailWriteActivity_ViewBinding(SencusDetailWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SencusDetailWriteActivity_ViewBinding(SencusDetailWriteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the quoted field in the error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The underline views are plain View fields, so no type is checked for them.
    target.viewCommit = Utils.findRequiredView(source, R.id.view_commit, "field 'viewCommit'");
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvDelay'", TextView.class);
    target.viewDelay = Utils.findRequiredView(source, R.id.view_delay, "field 'viewDelay'");
    target.llUnCommit = Utils.findRequiredViewAsType(source, R.id.ll_un_commit, "field 'llUnCommit'", LinearLayout.class);
    target.tvUnCommit = Utils.findRequiredViewAsType(source, R.id.tv_un_commit, "field 'tvUnCommit'", TextView.class);
    target.viewUnCommit = Utils.findRequiredView(source, R.id.view_un_commit, "field 'viewUnCommit'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SencusDetailWriteActivity target = this.target;
    // Target is cleared first, so a second unbind fails with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, so it must not touch its
    // bound fields once unbound.
    target.llBack = null;
    target.tvTitle = null;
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
  }
}
