/*
 * Fills one list row per ConfigInfo item by writing its name into the tv_wp_name view of the given
 * row layout.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

public class DailyCleanDetaiZkAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {
    public DailyCleanDetaiZkAdapter(int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo item) {
        helper.setText(R.id.tv_wp_name,item.getName());
    }
}
