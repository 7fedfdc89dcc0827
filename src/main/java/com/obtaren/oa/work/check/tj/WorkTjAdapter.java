/*
 * Binds AttendTimeList items into rows that show a date label and an optional early or late note,
 * and registers tv_chuli as a child click target.
 */
package com.obtaren.oa.work.check.tj;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.AttendTimeList;

import java.util.List;

public class WorkTjAdapter extends BaseQuickAdapter<AttendTimeList, BaseViewHolder> {

    public WorkTjAdapter(int layoutResId, @Nullable List<AttendTimeList> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AttendTimeList item) {
        if (TextUtils.isEmpty( item.getWeek())) {
            // With no week, the label appends the sign time in spaced parentheses, so date S and
            // time T give S( T ).
            helper.setText(R.id.tv_date, item.getSignDate() + "( "+item.getSignTime()+" )");
        }else {
            helper.setText(R.id.tv_date, item.getSignDate() + "(星期" + item.getWeek() + ")");
        }
        // The note is hidden first because rows are reused; it becomes visible again only when one
        // of the minute fields below is non-empty.
        helper.getView(R.id.tv_detail).setVisibility(View.GONE);

        if (!TextUtils.isEmpty( item.getEarlyMinutes())) {
            helper.setText(R.id.tv_detail, "上班早退"+item.getEarlyMinutes()+ "分钟");
            helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
        }
        // This check comes after the early case and writes the same view, so when both fields are
        // set the late text (上班迟到, late by N minutes) replaces the early one.
        if (!TextUtils.isEmpty( item.getLateMinutes())) {
            helper.setText(R.id.tv_detail, "上班迟到"+item.getLateMinutes()+ "分钟");
            helper.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
        }

        // Clicks on tv_chuli go to the adapter's item-child click listener, not to the row click
        // listener.
        helper.addOnClickListener(R.id.tv_chuli);
    }
}
