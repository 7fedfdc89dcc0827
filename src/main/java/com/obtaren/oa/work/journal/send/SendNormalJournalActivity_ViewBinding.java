/*
 * Fills each view field of SendNormalJournalActivity by looking up its id under a root view and
 * casting it to the declared type, and nulls the same fields again in unbind. The activity's
 * @BindView fields must match these assignments one for one, since both the constructor and unbind
 * touch exactly this set.
 */
package com.obtaren.oa.work.journal.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SendNormalJournalActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SendNormalJournalActivity target;

  @UiThread
  public SendNormalJournalActivity_ViewBinding(SendNormalJournalActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNormalJournalActivity_ViewBinding(SendNormalJournalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBc = Utils.findRequiredViewAsType(source, R.id.rl_bc, "field 'rlBc'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.llAddPerson = Utils.findRequiredViewAsType(source, R.id.ll_add_person, "field 'llAddPerson'", LinearLayout.class);
    target.recyclerViewNext = Utils.findRequiredViewAsType(source, R.id.recyclerView_next, "field 'recyclerViewNext'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNormalJournalActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rlBc = null;
    target.llMain = null;
    target.tvZw = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.llEnter = null;
    target.edtInput = null;
    target.llAddPerson = null;
    target.recyclerViewNext = null;
  }
}
