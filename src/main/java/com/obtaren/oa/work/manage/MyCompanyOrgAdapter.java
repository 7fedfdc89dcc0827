/*
 * Draws one company row per CompanyRes showing its hotel name, and registers the chat, manage and
 * change views so that their taps reach the adapter's item-child listener.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyRes;

import java.util.List;

public class MyCompanyOrgAdapter extends BaseQuickAdapter<CompanyRes, BaseViewHolder> {
    public MyCompanyOrgAdapter(int layoutResId, @Nullable List<CompanyRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyRes item) {
        helper.setText(R.id.tv_name, item.getHotelName());
        // Only ids registered here trigger onItemChildClick in the activity.
        helper.addOnClickListener(R.id.ll_chat);
        helper.addOnClickListener(R.id.ll_manage);
        helper.addOnClickListener(R.id.tv_change);
    }
}
