/*
 * Binds each DkDetailRes row to one avatar: the avatar URL is passed through CommonMethod.checkUrl
 * and loaded with Glide into img_circle. The same default drawable shows while loading and when
 * loading fails.
 */
package com.obtaren.oa.work.check.manage.send;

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

public class DkSendDingAdapter extends BaseQuickAdapter<DkDetailRes, BaseViewHolder> {


    public DkSendDingAdapter(int layoutResId, @Nullable List<DkDetailRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DkDetailRes item) {
        // The options are rebuilt on each bind; a recycled row shows the placeholder until its own
        // image arrives.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar()))
                .apply(options)
                .into((ImageView) helper.getView(R.id.img_circle));
    }
}
