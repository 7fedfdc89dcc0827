/*
 * Binds each JobStatisticsVos row to a list item showing the user name, the count followed by a
 * fixed unit suffix, and an empty hours field.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.JobStatisticsVos;

import java.util.List;

public class LeaderSsTjAdapter extends BaseQuickAdapter<JobStatisticsVos, BaseViewHolder> {


    public LeaderSsTjAdapter(int layoutResId, @Nullable List<JobStatisticsVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobStatisticsVos item) {
        helper.setText(R.id.tv_depart_name , item.getUserName());
        // The count is concatenated with the suffix, so a count of 5 becomes 5间.
        helper.setText(R.id.tv_number , item.getCount() + "间");
        // The hours field is always cleared, so a recycled view does not keep text from an earlier
        // item.
        helper.setText(R.id.tv_hour , "");
    }


}
