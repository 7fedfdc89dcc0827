/*
 * Draws each Week row with its name and a checked or unchecked look taken from the item's check
 * flag. Toggling that flag and refreshing the list are left to the host.
 */
package com.obtaren.oa.work.journal.addrule;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.Week;

import java.util.List;

public class WeekSelectAdapter extends BaseQuickAdapter<Week, BaseViewHolder> {
    public WeekSelectAdapter(int layoutResId, @Nullable List<Week> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Week item) {
        helper.setText(R.id.tv_week,item.getName());
        // Both branches set the icon and the text colour, so a recycled row never keeps the
        // previous item's selected look.
        if (item.isCheck()){
            helper.setBackgroundRes(R.id.img_select,R.drawable.icon_xz_pre);
           // getColor(int) on Resources is deprecated from API 23 but still returns the colour.
           helper.setTextColor(R.id.tv_week,mContext.getResources().getColor(R.color.c_0099FF));
        }else {
            helper.setBackgroundRes(R.id.img_select,R.drawable.icon_xz_nor);
            helper.setTextColor(R.id.tv_week,mContext.getResources().getColor(R.color.c_707070));
        }
    }
}
