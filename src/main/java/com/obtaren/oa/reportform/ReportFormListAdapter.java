/*
 * Renders each FlowMenu group as a titled row that holds its own four-column grid of menu entries.
 * For every bound row, convert sets the title and gives the nested RecyclerView a new
 * GridLayoutManager and a new MenuDetailAdapter over getMenuInfoVoList. Clicking an entry opens
 * SelReportActivity with a bundle holding the stored CompanyTypeRes, the entry's title and its
 * code.
 */
package com.obtaren.oa.reportform;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.MenuDetailAdapter;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.selreport.SelReportActivity;

import java.util.List;

/**
 * 报表 adapter
 *
 */
public class ReportFormListAdapter extends BaseQuickAdapter<FlowMenu, BaseViewHolder> {

    public ReportFormListAdapter(int layoutResId, @Nullable List<FlowMenu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMenu item) {
        helper.setText(R.id.tv_name, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_detail);
        // The layout manager and the inner adapter are both replaced on every bind, so a recycled
        // row never keeps the entries of the group it showed before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        final MenuDetailAdapter workDetailAdapter = new MenuDetailAdapter(R.layout.item_work_detail, item.getMenuInfoVoList());
        workDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The company object is read when an entry is clicked, not when the row is bound.
                bundle.putSerializable("company", SharedUtil.getObject(mContext, CompanyTypeRes.class));
                // position indexes the inner list, not the outer FlowMenu list.
                bundle.putString("title", workDetailAdapter.getData().get(position).getTitle());
                // The entry's code goes under "menuid", the same key this package's activity reads
                // from its own intent.
                bundle.putString("menuid", workDetailAdapter.getData().get(position).getCode());
                UIUtil.toNextActivity(mContext, SelReportActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(workDetailAdapter);
    }
}
