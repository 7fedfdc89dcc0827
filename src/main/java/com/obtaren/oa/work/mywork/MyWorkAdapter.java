/*
 * Renders each assignment group as a name row holding a nested three-column grid of its rooms,
 * each grid driven by its own MyWorkDetailAdapter.
 */
package com.obtaren.oa.work.mywork;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.MyWorkList;

import java.util.List;

public class MyWorkAdapter extends BaseQuickAdapter<MyWorkList, BaseViewHolder> {
    public MyWorkAdapter(int layoutResId, @Nullable List<MyWorkList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWorkList myWorkList) {
        baseViewHolder.setText(R.id.tv_name,myWorkList.getName());
        RecyclerView recyclerView=baseViewHolder.getView(R.id.recyclerView_room);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous group's rooms. A group of 7 rooms fills grid rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        MyWorkDetailAdapter myWorkDetailAdapter = new MyWorkDetailAdapter(R.layout.item_detail_work, myWorkList.getList());
        recyclerView.setAdapter(myWorkDetailAdapter);
    }
}
