/*
 * Shows the schedule as one row per day. Each row holds a nested vertical list of that day's
 * entries, displayed through MyPbDetailAdapter.
 */
package com.obtaren.oa.work.pb;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MyPbBean;

import java.util.List;

public class MyPbAdapter extends BaseQuickAdapter<MyPbBean, BaseViewHolder> {

    public MyPbAdapter(int layoutResId, @Nullable List<MyPbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPbBean item) {
        helper.setText(R.id.tv_date,item.getDate()+" "+item.getWeekDay());
        // Rows are recycled, so on every bind the inner list gets a new layout manager and a new
        // adapter built from this item's schedule.
        RecyclerView recyclerView=helper.getView(R.id.recyclerView_detail);
        LinearLayoutManager manage=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manage);
        MyPbDetailAdapter adapter=new MyPbDetailAdapter(R.layout.item_pb_detail,item.getSchedule());
        recyclerView.setAdapter(adapter);
    }
}
