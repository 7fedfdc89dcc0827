package com.obtaren.oa.todo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class TodoFragment_ViewBinding implements Unbinder {
    private TodoFragment target;

    @UiThread
    public TodoFragment_ViewBinding(TodoFragment target, View source) {
        this.target = target;


        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayut, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any repeated unbind call reaches the check
        // above.
        this.target = null;

        target.imgMore = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.more = null;
    }
}
