/*
 * Shows one row per CompanyTypeRes using the layout id passed in, and writes only the hotel name
 * into the row's tv_name view.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;

import java.util.List;

public class MyCompanyAdapter extends BaseQuickAdapter<CompanyTypeRes,BaseViewHolder> {
    public MyCompanyAdapter(int layoutResId, @Nullable List<CompanyTypeRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyTypeRes item) {
        helper.setText(R.id.tv_name,item.getHotelName());
    }
}
