/*
 * Binds each DayViewUser to one list row: name, department, a sign-time line and an avatar loaded
 * through Glide.
 */
package com.obtaren.oa.work.check.day;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DayViewUser;

import java.util.List;

public class AttendanceAdapter extends BaseQuickAdapter<DayViewUser,BaseViewHolder> {
    public AttendanceAdapter(int layoutResId, @Nullable List<DayViewUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayViewUser item) {
        helper.setText(R.id.tv_name,item.getUserName());
        // A null on or off time becomes empty text. For example, an on time of "08:30" with no off
        // time shows the sign name, a space, then "08:30--".
        helper.setText(R.id.tv_time,item.getSignName()+" "+(item.getOnSignTime()==null?"":item.getOnSignTime())+"--"+(item.getOffSignTime()==null?"":item.getOffSignTime()));
        helper.setText(R.id.tv_depart,item.getDeptName());
        // The same drawable serves as the placeholder while loading and as the fallback if loading
        // fails.
        RequestOptions options = new RequestOptions().error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // The avatar address passes through CommonMethod.checkUrl before loading. mContext comes
        // from the base adapter.
        Glide.with(mContext).
                load(CommonMethod.checkUrl(item.getAvatar())).
                apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
