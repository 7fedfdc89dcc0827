/*
 * Fills each row of a repair list with a 1-based rank before the repair name and the repair count
 * as text.
 */
package com.obtaren.oa.work.datacente.repairstatistics;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.RepairStatisticsBean;

import java.util.List;

public class RepairStatisticsAdapter extends BaseQuickAdapter<RepairStatisticsBean.RepairListBean, BaseViewHolder> {
    public RepairStatisticsAdapter(int layoutResId, @Nullable List<RepairStatisticsBean.RepairListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairStatisticsBean.RepairListBean item) {
        // The row's adapter position starts at 0, and int addition runs before the string
        // concatenation, so position 0 shows as "1." followed by the name.
        int position=helper.getPosition();
        helper.setText(R.id.name,position+1+"."+item.getRepairName());
        // Prefixing "" turns the count into a String, so setText does not take the number as a
        // string resource id.
        helper.setText(R.id.number,""+item.getRepairNum());
    }
}
