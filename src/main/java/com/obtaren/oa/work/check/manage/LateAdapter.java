/*
 * Fills one list row per MonthTjDetailRes: the avatar through Glide, then name and department,
 * then the figure chosen by the kind given through setType. Kinds 1 to 7 each read a different
 * field of the row; kinds 2 and 3 also show a minutes line.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MonthTjDetailRes;

import java.util.List;

public class LateAdapter extends BaseQuickAdapter<MonthTjDetailRes,BaseViewHolder> {
    /**
     * Must be set before rows are bound; the default 0 matches no case, so rows would show only
     * avatar, name and department.
     */
    private int type = 0; //1、平均工时；2、迟到

    public LateAdapter(int layoutResId, @Nullable List<MonthTjDetailRes> data) {
        super(layoutResId, data);
    }
    public void setType(int type){
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MonthTjDetailRes res) {
        // The same default avatar serves as placeholder while loading and as the image when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(res.getAvatar() != null ? res.getAvatar() : ""))
                .apply(options)
                .into((ImageView) baseViewHolder.getView(R.id.img_head));
        baseViewHolder.setText(R.id.tv_name,res.getUserName());
        baseViewHolder.setText(R.id.tv_department,res.getDeptName());
        // Kind 1 shows hours; every other kind shows a count with a times suffix, e.g. kind 4 with
        // getLackTimes() of 3 shows "3次".
        switch (type){
            case 1:
                baseViewHolder.setText(R.id.tv_day,res.getAttenceHours()+"小时");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_day,res.getLateTimes()+"次");
                // tv_detail is made visible only for late (2) and early leave (3); the other kinds
                // leave it as the layout sets it.
                baseViewHolder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_detail,res.getLateMinutes()+"分钟");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_day,res.getEarlyTimes()+"次");
                baseViewHolder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_detail,res.getEarlyMinutes()+"分钟");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_day,res.getLackTimes()+"次");
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_day,res.getRunTimes()+"次");
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_day,res.getOutDays()+"次");
                break;
            case 7:
                baseViewHolder.setText(R.id.tv_day,res.getOverDays()+"次");
                break;
        }
    }
}
