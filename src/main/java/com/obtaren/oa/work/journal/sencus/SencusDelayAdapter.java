/*
 * Binds each CommitRes to a row with name, hotel, optional time and a Glide-loaded avatar;
 * SencusDetailWriteActivity uses one instance for all three tabs by swapping its data.
 */
package com.obtaren.oa.work.journal.sencus;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CommitRes;

import java.util.List;

public class SencusDelayAdapter extends BaseQuickAdapter<CommitRes, BaseViewHolder> {
    public SencusDelayAdapter(int layoutResId, @Nullable List<CommitRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitRes item) {
        helper.setText(R.id.tv_title_name, item.getName());
        // The hotel text goes into the view with id tv_title_time.
        helper.setText(R.id.tv_title_time,  item.getHotel());
        // When time is null, tv_time is cleared.
        if(item.getTime() != null){
            helper.setText(R.id.tv_time,  item.getTime());
        } else {
            // The explicit reset matters because row holders are recycled; without it a reused row
            // would keep the previous item's time.
            helper.setText(R.id.tv_time, "");
        }
        RequestOptions mRequestOption = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar becomes a single space before CommonMethod.checkUrl; icon_mail_box_bg
        // shows while loading and stays if the load fails.
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : " "))
                .apply(mRequestOption)
                .into((ImageView) helper.getView(R.id.circle_img));
    }
}
