/*
 * Binds each HotelUserRespVoList row to the item layout by showing its name, and routes taps on
 * the row's detail view to the adapter's item-child click listener.
 */
package com.obtaren.oa.work.jurisdiction;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.HotelUserRespVoList;

import java.util.List;

public class JurisDictionAdapter extends BaseQuickAdapter<HotelUserRespVoList, BaseViewHolder> {


    public JurisDictionAdapter(int layoutResId, @Nullable List<HotelUserRespVoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelUserRespVoList item) {
        helper.setText(R.id.tv_name,item.getName());
        // Registering tv_detail here is what lets the OnItemChildClickListener set in
        // JurisdictionDetailActivity receive taps on it, together with the row position.
        helper.addOnClickListener(R.id.tv_detail);

    }
}
