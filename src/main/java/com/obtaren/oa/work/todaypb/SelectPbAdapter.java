/*
 * Renders each SignList as a name with a nested vertical list beneath it. That nested list shows
 * the entry's SignGroupVo time ranges through MySelectPbAdapter.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.SignList;

import java.util.List;

public class SelectPbAdapter extends BaseQuickAdapter<SignList, BaseViewHolder> {

    public SelectPbAdapter(int layoutResId, @Nullable List<SignList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignList item) {

        helper.setText(R.id.tv_name,item.getName());
         RecyclerView recyclerView = helper.getView(R.id.recyclerView_detail);
         // A new layout manager and a new inner adapter are created on every bind. This makes a
         // recycled row show only the current item's groups. A null group list is accepted, since
         // the inner adapter's data parameter is nullable.
         recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
         MySelectPbAdapter mySelectPbAdapter = new MySelectPbAdapter(R.layout.item_my_pb_detail,item.getSignGroupVoList());
         recyclerView.setAdapter(mySelectPbAdapter);

    }
}
