/*
 * Renders one row per daily-clean record in the given row layout. Each row shows the cleaner's
 * avatar, name, time, room and cleaning duration, plus a status label whose text and colour come
 * from the record's check status.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomDailyCleanRes;

import java.util.List;

/**
 * 驻场保洁-日常保洁Adapter
 */

public class DailyCleanListAdapter extends BaseQuickAdapter<RoomDailyCleanRes, BaseViewHolder> {
    public DailyCleanListAdapter(@LayoutRes int layoutResId, @Nullable List<RoomDailyCleanRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDailyCleanRes item) {
        // The same drawable serves as placeholder and error image, so an empty or failing avatar
        // looks the same as one still loading.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar is replaced by a single space before checkUrl, so the loader always
        // receives a string.
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar()==null?" ":item.getAvatar()))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name,item.getUserName());
        helper.setText(R.id.tv_time,item.getCrtTime());
        helper.setText(R.id.tv_floor,"楼层房号:"+item.getRoom());
        // The duration is wrapped in a label and a minutes unit, so workTime 25 shows as
        // "清洁耗时:25分钟".
        helper.setText(R.id.tv_total_time,"清洁耗时:"+item.getWorkTime()+"分钟");
        TextView textView = helper.getView(R.id.tv_type);
        // Status 0, 1 and 2 give "未检查" green, "检查通过" blue and "检查未通过" red; any other value matches
        // no case and leaves the label as it was.
        switch (Integer.valueOf(item.getCheckStatus())){
            case 0:
                textView.setText("未检查");
                textView.setTextColor(mContext.getResources().getColor(R.color.c_2CC532));
                break;
            case 1:
                textView.setText("检查通过");
                textView.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
                break;
            case 2:
                textView.setText("检查未通过");
                textView.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                break;
        }
    }
}
