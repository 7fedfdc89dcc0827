/*
 * Renders each punched-in person as a row with an avatar, name, department and a late or
 * early-leave label derived from the record's counts.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DkDetailRes;

import java.util.List;

public class DkRedayAdapter extends BaseQuickAdapter<DkDetailRes, BaseViewHolder> {
    public DkRedayAdapter(int layoutResId, @Nullable List<DkDetailRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DkDetailRes item) {
        // The same drawable shows while loading and when loading fails. A null avatar becomes an
        // empty string before checkUrl.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : ""))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_detail, item.getDeptName());

        String s;
        // lateTimes "0" with earlyTimes 1 gives the early-leave label, and any other lateTimes
        // gives "late", or "late/early" when earlyTimes is 1. For example, lateTimes "2" with
        // earlyTimes "0" shows "迟到". Only earlyTimes exactly 1 counts as early. A non-numeric
        // earlyTimes throws NumberFormatException, and a null lateTimes throws.
        if (item.getLateTimes().equals("0")) {
            if (Integer.valueOf(item.getEarlyTimes()) == 1) {
                s = "早退";
            } else {
                s = "";
            }
        } else {
            s = "迟到";
            if (Integer.valueOf(item.getEarlyTimes()) == 1) {
                s = "迟到/早退";
            }
        }
        helper.setText(R.id.tv_late, s);

    }
}
