/*
 * Renders each hotel relation as one row in the hotel-switch popup, marking the currently selected
 * one.
 */
package com.obtaren.oa.work;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;

import java.util.List;

public class WorkListAdapter extends BaseQuickAdapter<CompanyTypeRes, BaseViewHolder> {


    public WorkListAdapter(int layoutResId, @Nullable List<CompanyTypeRes> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, CompanyTypeRes item) {
        helper.setText(R.id.tv_name, item.getHotelName());
        // Type "1" marks the selected hotel: its name uses c_0B111F and the check image is shown.
        // Any other type uses c_0099FF and hides the check.
        if (item.getType().equals("1")) {
            // The color resource is resolved with getColor because setTextColor expects a color
            // value, not a resource id.
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.c_0B111F));
            helper.getView(R.id.img_check).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.c_0099FF));
            helper.getView(R.id.img_check).setVisibility(View.GONE);
        }
    }
}
