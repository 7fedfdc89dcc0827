/*
 * Binds the views of RundousDetailActivity's layout to its fields and clears them again. The
 * two-argument constructor looks up every view by id under a given root view and writes it into
 * the activity's package-visible fields. unbind nulls those same fields and the stored target, so
 * it can run only once. The lookups need the layout to be inflated into the source view already.
 */
package com.obtaren.oa.work.rundous.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class RundousDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private RundousDetailActivity target;

  @UiThread
  public RundousDetailActivity_ViewBinding(RundousDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RundousDetailActivity_ViewBinding(RundousDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view is of another type. Every id here must therefore exist in the layout.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.recyclerViewXf = Utils.findRequiredViewAsType(source, R.id.recyclerView_xf, "field 'recyclerViewXf'", RecyclerView.class);
    target.aSwitchFood = Utils.findRequiredViewAsType(source, R.id.swtch_food, "field 'aSwitchFood'", Switch.class);
    // The field aSwitchLeft is bound to the switch_room_state id, not to an id matching its name.
    target.aSwitchLeft = Utils.findRequiredViewAsType(source, R.id.switch_room_state, "field 'aSwitchLeft'", Switch.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llBad = Utils.findRequiredViewAsType(source, R.id.ll_bad, "field 'llBad'", LinearLayout.class);
    target.aSwitchGood = Utils.findRequiredViewAsType(source, R.id.switch_good, "field 'aSwitchGood'", Switch.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.llAdd2 = Utils.findRequiredViewAsType(source, R.id.ll_add2, "field 'llAdd2'", LinearLayout.class);
    target.imgRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.img_recyclerview2, "field 'imgRecyclerView2'", RecyclerView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.edtLeft = Utils.findRequiredViewAsType(source, R.id.edt_left, "field 'edtLeft'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgSelectPerson = Utils.findRequiredViewAsType(source, R.id.img_select_person, "field 'imgSelectPerson'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RundousDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view tree be released even while the activity object
    // lives on.
    target.llBack = null;
    target.tvTitle = null;
    target.tvFloor = null;
    target.recyclerViewXf = null;
    target.aSwitchFood = null;
    target.aSwitchLeft = null;
    target.llLeft = null;
    target.llBad = null;
    target.aSwitchGood = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.llAdd2 = null;
    target.imgRecyclerView2 = null;
    target.tvSend = null;
    target.edtLeft = null;
    target.tvName = null;
    target.imgSelectPerson = null;
  }
}
