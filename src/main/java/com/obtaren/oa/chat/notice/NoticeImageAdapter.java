/*
 * Binds one image URL per grid cell on the notice detail screen, loading it with Glide into the
 * cell's R.id.img view after passing it through CommonMethod.checkUrl.
 */
package com.obtaren.oa.chat.notice;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;

import java.util.List;

public class NoticeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticeImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same drawable shows while loading and when loading fails, so a broken URL looks like
        // an empty photo slot.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.bg_enmpty_photo)
                .placeholder(R.mipmap.bg_enmpty_photo);
        Glide.with(mContext).load(CommonMethod.checkUrl(item)).apply(options)
                                .into((ImageView) helper.getView(R.id.img));
    }
}
