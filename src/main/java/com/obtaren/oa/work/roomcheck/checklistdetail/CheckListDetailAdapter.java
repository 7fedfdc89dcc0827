/*
 * Shows each consumed item as one row with its name, price and count for the check-detail list.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

public class CheckListDetailAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {

    public CheckListDetailAdapter(int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConfigInfo configInfo) {
        baseViewHolder.setText(R.id.tv_xf_name, configInfo.getName());
        // Price gets a currency suffix and count an X prefix, e.g. price 5 and num 2 show 5 with
        // the suffix and X2.
        baseViewHolder.setText(R.id.tv_xf_price,configInfo.getPrice()+"元");
        baseViewHolder.setText(R.id.tv_num,"X"+configInfo.getNum());
    }
}
