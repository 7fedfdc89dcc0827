/*
 * Connects a JournalDetailActivity to its layout through Butter Knife's Unbinder contract. The
 * constructor looks up each widget by resource id and stores it in the matching field of the
 * activity, and unbind clears those same fields again. The one-argument constructor searches from
 * the window's decor view, so it can only succeed once the activity's content view has been set. A
 * binding can be cleared only once, and the stored target is the state that records whether it is
 * still live.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.uikit.component.CircleImageView;

public class JournalDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private JournalDetailActivity target;

    @UiThread
    public JournalDetailActivity_ViewBinding(JournalDetailActivity target) {
        // Searching from the decor view covers the whole window, so every id looked up below must
        // already be in the content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JournalDetailActivity_ViewBinding(JournalDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another type. A layout change that drops or retypes one of these ids therefore
        // fails here, at bind time, rather than later as a null field.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_img, "field 'circleImageView'", CircleImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.recyclerViewNext = Utils.findRequiredViewAsType(source, R.id.recyclerView_next_img, "field 'recyclerViewNext'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llRead = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'llRead'", LinearLayout.class);
        target.llUnRead = Utils.findRequiredViewAsType(source, R.id.ll_un_read, "field 'llUnRead'", LinearLayout.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
        target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_un_read, "field 'tvUnRead'", TextView.class);
        // viewRead and viewUnread are kept as plain View with no cast, so any widget type with
        // these ids satisfies them.
        target.viewRead = Utils.findRequiredView(source, R.id.view_read, "field 'viewRead'");
        target.viewUnread = Utils.findRequiredView(source, R.id.view_un_read, "field 'viewUnread'");
        target.tvTotalComent = Utils.findRequiredViewAsType(source, R.id.tv_total_coment, "field 'tvTotalComent'", TextView.class);
        target.tvJiaofu = Utils.findRequiredViewAsType(source, R.id.tv_jiaofu, "field 'tvJiaofu'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.recyclerViewRead = Utils.findRequiredViewAsType(source, R.id.recyclerView_read, "field 'recyclerViewRead'", RecyclerView.class);
        target.recyclerViewTotalComent = Utils.findRequiredViewAsType(source, R.id.recyclerView_total_coment, "field 'recyclerViewTotalComent'", RecyclerView.class);
        target.llComent = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComent'", LinearLayout.class);
        target.circleImg2 = Utils.findRequiredViewAsType(source, R.id.circle_img2, "field 'circleImg2'", CircleImageView.class);
        target.tvTitleName2 = Utils.findRequiredViewAsType(source, R.id.tv_title_name2, "field 'tvTitleName2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JournalDetailActivity target = this.target;
        // Guards against a double unbind: the first call nulls the target, so a second call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which releases this object's hold on the activity and arms the guard
        // above.
        this.target = null;

        // Nulls exactly the fields the constructor set, in the same order, so adding a binding
        // means adding its line both above and here.
        target.llBack = null;
        target.tvTitle = null;
        target.circleImageView = null;
        target.tvTitleName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvBc = null;
        target.recyclerViewImg = null;
        target.recyclerViewNext = null;
        target.tvName = null;
        target.llRead = null;
        target.llUnRead = null;
        target.tvRead = null;
        target.tvUnRead = null;
        target.viewRead = null;
        target.viewUnread = null;
        target.tvTotalComent = null;
        target.tvJiaofu = null;
        target.llType = null;
        target.recyclerViewRead = null;
        target.recyclerViewTotalComent = null;
        target.llComent = null;
        target.circleImg2 = null;
        target.tvTitleName2 = null;
    }
}
