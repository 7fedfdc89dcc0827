/*
 * Binds each SignDetailRes record to a simple row that shows only an avatar and the user name. The
 * avatar loads through Glide with users_s as both placeholder and error image.
 */
package com.obtaren.oa.work.sign;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SignDetailRes;

import java.util.List;

public class StatisticsUnAdapter extends BaseQuickAdapter<SignDetailRes,BaseViewHolder> {

    //所有未签到人员列表
    public StatisticsUnAdapter(int layoutResId,  @Nullable List<SignDetailRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDetailRes item) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar becomes an empty string before checkUrl. This row uses the img_head id,
        // not the avatar id used by the signed-in row layout.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : "")).apply(options).into((ImageView) helper.getView(R.id.img_head));
        // setText is given getUserName as it stands, so a null name shows as blank text.
        helper.setText(R.id.tv_name, item.getUserName());
    }
}
