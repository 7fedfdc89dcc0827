/*
 * A BaseQuickAdapter that shows one team member per row: the user name and that user's
 * inspected-room count.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserListBean;

import java.util.List;

public class InspectionTeamTjAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {
    public InspectionTeamTjAdapter(int layoutResId, @Nullable List<UserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean item) {
        helper.setText(R.id.user_name,item.getUserName());
        // The count is joined with the unit 间 (rooms), so a count of 5 shows as "5间".
        helper.setText(R.id.tv_count,item.getCount()+"间");
    }
}
