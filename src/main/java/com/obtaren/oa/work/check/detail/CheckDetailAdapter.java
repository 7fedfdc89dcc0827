/*
 * Fills one attendance row per KqMonthRes. A row shows the sign name, the start time followed by
 * the weekday, and the on-duty and off-duty times. Each time has a fixed label in front of it.
 * Both branches of the status test set the same four views from the same fields, so status only
 * selects which branch runs.
 */
package com.obtaren.oa.work.check.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.KqMonthRes;

import java.util.List;

public class CheckDetailAdapter extends BaseQuickAdapter<KqMonthRes, BaseViewHolder> {
    public CheckDetailAdapter(int layoutResId, @Nullable List<KqMonthRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KqMonthRes item) {
        // Status must be non-null, because equals is called on it.
        if (item.getStatus().equals("1")) {
            // A null time clears whatever text the view already shows.
            if (item.getOnTime() != null)
                helper.setText(R.id.tv_on_time, "上班时间 " + item.getOnTime());
            else
                helper.setText(R.id.tv_on_time, "");
            if (item.getOffTime() != null)
                helper.setText(R.id.tv_out_time, "下班时间 " + item.getOffTime());
            else
                helper.setText(R.id.tv_out_time, "");
            helper.setText(R.id.tv_name, item.getSignName());
            // A null start time or week appears as the text "null", since string concatenation
            // converts it that way.
            helper.setText(R.id.tv_date, item.getStartTime() + " " + item.getWeek());
        } else {
            helper.setText(R.id.tv_name, item.getSignName());
            if (item.getOnTime() != null)
                helper.setText(R.id.tv_on_time, "上班时间 " + item.getOnTime());
            else
                helper.setText(R.id.tv_on_time, "");
            if (item.getOffTime() != null)
                helper.setText(R.id.tv_out_time, "下班时间 " + item.getOffTime());
            else
                helper.setText(R.id.tv_out_time, "");
            helper.setText(R.id.tv_date, item.getStartTime() + " " + item.getWeek());
        }
    }
}
