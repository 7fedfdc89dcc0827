/*
 * Quick adapter that writes each SelReportItem's name and value into tv_name and tv_value of the
 * row layout passed to the constructor; that layout must contain both IDs.
 */
package com.obtaren.oa.work.selreport;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SelReportItem;

import java.util.List;

/**
 * 列表报表：每行一个项目名称和它的值
 */
public class SelReportAdapter extends BaseQuickAdapter<SelReportItem, BaseViewHolder> {

    public SelReportAdapter(int layoutResId, @Nullable List<SelReportItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelReportItem item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // text.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
