/*
 * Binds BuildingRes items to list rows, showing the building text in a highlight colour when the
 * item is checked and a plain colour otherwise; ButtomBuildingPopWindow sets those check flags.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.BuildingRes;

import java.util.List;

public class ButtomBuidingAdapter extends BaseQuickAdapter<BuildingRes, BaseViewHolder> {


    public ButtomBuidingAdapter(int layoutResId, @Nullable List<BuildingRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingRes item) {
        TextView tvTitle = helper.getView(R.id.tv_name);
        tvTitle.setText(item.getBuilding());
        // Both branches set the colour, so a recycled row does not keep the highlight from a
        // checked item bound to it earlier.
        if (item.isCheck()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }


    }
}
