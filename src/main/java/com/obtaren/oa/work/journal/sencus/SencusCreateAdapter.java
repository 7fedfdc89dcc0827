/*
 * Binds each DailyRule to a list row showing its name, departments with a head count, its time and
 * a commit status line.
 */
package com.obtaren.oa.work.journal.sencus;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DailyRule;

import java.util.List;

public class SencusCreateAdapter extends BaseQuickAdapter<DailyRule, BaseViewHolder> {
    public SencusCreateAdapter(int layoutResId, @Nullable List<DailyRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyRule item) {
        helper.setText(R.id.tv_name, item.getRuleName());
        // A null or empty department string becomes blank, so the row then reads only the count
        // part; for example, null deptNames with count 5 gives " 共5人".
        helper.setText(R.id.tv_department, (TextUtils.isEmpty(item.getDeptNames()) ? "" : item.getDeptNames()) + " 共" + item.getCount() + "人");
        helper.setText(R.id.tv_time, item.getTime());
        TextView textView = helper.getView(R.id.tv_commit);
        // Only the exact string "1" counts as all committed, shown in c_2CC532; any other value
        // shows getUnCommitCount followed by the not-submitted suffix in c_FA5252.
        if (item.getAllCommit().equals("1")) {
            textView.setText("全部已提交");
            textView.setTextColor(mContext.getResources().getColor(R.color.c_2CC532));
        } else {
            textView.setText(item.getUnCommitCount() + "人未提交");
            textView.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
        }
    }
}
