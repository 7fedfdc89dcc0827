/*
 * Lists the items attached to a cleaning record, one row per ConfigInfo, each showing its name and
 * quantity in the given row layout.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

/**
 * 驻场保洁-日常保洁-详情-物品Adapter
 */

public class DailyCleanDetailWpAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {
    public DailyCleanDetailWpAdapter(@LayoutRes int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo item) {
        helper.setText(R.id.tv_xf_name,item.getName());
        // The quantity is prefixed with "X", so num 3 shows as "X3".
        helper.setText(R.id.tv_num,"X"+item.getNum());
    }
}
