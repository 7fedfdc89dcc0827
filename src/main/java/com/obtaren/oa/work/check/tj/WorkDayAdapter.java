/*
 * Fills each row of the list from an AttendTimeList item: tv_date gets a date label, and
 * tv_total_time gets a time followed by a unit suffix when the time is present.
 */
package com.obtaren.oa.work.check.tj;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.AttendTimeList;

import java.util.List;

public class WorkDayAdapter extends BaseQuickAdapter<AttendTimeList, BaseViewHolder> {
    /**
     * Suffix after the time, 天 (day) by default. setType only replaces the value, so rows already
     * bound keep the old suffix until they are bound again.
     */
    public String type = "天";
    public WorkDayAdapter(int layoutResId, @Nullable List<AttendTimeList> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AttendTimeList item) {
        if (TextUtils.isEmpty( item.getWeek())) {
            helper.setText(R.id.tv_date, item.getSignDate());
        }else {
            // For week W the label reads signDate(星期W); an empty week leaves the bare signDate. An
            // attenceTime of 8 with the default type shows 8天.
            helper.setText(R.id.tv_date, item.getSignDate() + "(星期" + item.getWeek() + ")");
        }
        if (!TextUtils.isEmpty( item.getAttenceTime())) {
            helper.setText(R.id.tv_total_time, item.getAttenceTime() + type);
        }
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
