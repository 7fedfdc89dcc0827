/*
 * Fills one list row per JournalUser with the user's name and an avatar loaded through Glide.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.JournalUser;

import java.util.List;

public class JournalDetailReadAdapter extends BaseQuickAdapter<JournalUser, BaseViewHolder> {

    public JournalDetailReadAdapter(int layoutResId, @Nullable List<JournalUser> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JournalUser item) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar becomes an empty string before CommonMethod.checkUrl. The same drawable
        // serves as the placeholder while the image loads and as the fallback if the load fails.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() == null ? "" : item.getAvatar())).apply(options).into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getName());
    }

}
