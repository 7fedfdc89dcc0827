/*
 * List adapter for the hotel choices, in which each CompanyTypeRes row shows only its hotel name
 * in tv_name of the given item layout.
 */
package com.obtaren.oa.work.preson.addorignize;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;

import java.util.List;

public class AddOrignizeAdapter extends BaseQuickAdapter<CompanyTypeRes, BaseViewHolder> {
    /**
     * The list is passed straight to BaseQuickAdapter and may be null.
     */
    public AddOrignizeAdapter(int layoutResId, @Nullable List<CompanyTypeRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyTypeRes item) {
        helper.setText(R.id.tv_name, item.getHotelName());

    }

}
