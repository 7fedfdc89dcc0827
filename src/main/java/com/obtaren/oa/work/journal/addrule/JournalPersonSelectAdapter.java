/*
 * Renders each selected person as a row with an avatar and a name, and exposes a delete icon whose
 * taps reach the host through BaseQuickAdapter's child-click listener. The host handles removing
 * the person from the list.
 */
package com.obtaren.oa.work.journal.addrule;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SelectBean;

import java.util.List;

public class JournalPersonSelectAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public JournalPersonSelectAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        ImageView imageView = helper.getView(R.id.img_detail);
        // The same user icon is used while loading and when the load fails, so a row never shows
        // an empty image.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // CommonMethod.checkUrl adjusts the stored face URL before Glide loads it into the row's
        // image.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getFaceUrl())).apply(options).into(imageView);
        helper.setText(R.id.tv_name, item.getName());
        // Only registers the id; the host's OnItemChildClickListener receives the tap and the
        // row's position.
        helper.addOnClickListener(R.id.img_delete);
    }
}
