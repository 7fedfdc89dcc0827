/*
 * Shows one row per FlowMenu group: its title plus a nested four-column grid of that group's
 * FlowMenuInfo entries. Tapping an entry opens CommentApprovalActivity with that entry passed in
 * the bundle.
 */
package com.obtaren.oa.approval.menu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.CommentApprovalActivity;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.utils.UIUtil;

import java.io.Serializable;
import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<FlowMenu, BaseViewHolder> {
    public MenuAdapter(int layoutResId, @Nullable List<FlowMenu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMenu item) {
        helper.setText(R.id.tv_name, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_detail);
        // Rows are recycled, so each bind installs a fresh layout manager and MenuDetailAdapter
        // for the current item instead of keeping the previous row's.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        MenuDetailAdapter workDetailAdapter = new MenuDetailAdapter(R.layout.item_work_detail, item.getMenuInfoVoList());
        workDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The entry is read from the inner adapter at the tapped position and stored under
                // "menuflow"; the cast requires FlowMenuInfo to be Serializable.
                bundle.putSerializable("menuflow", (Serializable) workDetailAdapter.getData().get(position));
                UIUtil.toNextActivity(mContext, CommentApprovalActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(workDetailAdapter);
    }

}
