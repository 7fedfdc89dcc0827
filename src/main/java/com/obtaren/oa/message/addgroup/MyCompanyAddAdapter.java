/*
 * Shows each CompanyTypeRes row by its hotel name and registers the rl_zjjg view as a child click
 * target, reported through the adapter's child click listener.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;

import java.util.List;

public class MyCompanyAddAdapter extends BaseQuickAdapter<CompanyTypeRes, BaseViewHolder> {
    public MyCompanyAddAdapter(int layoutResId, @Nullable List<CompanyTypeRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyTypeRes item) {
        helper.setText(R.id.tv_name, item.getHotelName());
        helper.addOnClickListener(R.id.rl_zjjg);
    }
}
