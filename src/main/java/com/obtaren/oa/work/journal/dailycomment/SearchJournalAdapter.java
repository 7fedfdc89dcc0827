/*
 * Binds each JournalListRes row of the search list: an avatar image loaded with Glide, the work
 * content and the handover content with their prefixes, the title and the creation time. The
 * content, the handover text and the title each pass through KeyWordUtil.matcherSearchTitle with
 * the adapter's keyWord and a fixed blue colour. The activity must therefore call setKeyWord
 * before new data is shown.
 */
package com.obtaren.oa.work.journal.dailycomment;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.widget.KeyWordUtil;

import java.util.List;

/**
 * 搜索日志adapter
 */
public class SearchJournalAdapter extends BaseQuickAdapter<JournalListRes, BaseViewHolder> {

    /**
     * Stays empty until the activity sets it after a search response.
     */
    private String keyWord = "";

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchJournalAdapter(int layoutResId, @Nullable List<JournalListRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalListRes item) {
        //加载头像
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);

        // A null avatar is replaced by a single space before checkUrl. The placeholder is shown
        // while loading, and the same drawable is shown if the load fails.
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : " "))   //头像
                .apply(options)
                .into((ImageView) helper.getView(R.id.circle_img));

        // tv_content is cleared when content is empty; the prefix is part of the
        // highlighted text.
        if (!TextUtils.isEmpty(item.getContent())) {
            String mText = "今日完成工作:" + item.getContent();
            helper.setText(R.id.tv_content, KeyWordUtil.matcherSearchTitle(Color.parseColor("#0099FF"), mText, keyWord));
        } else {
            helper.setText(R.id.tv_content, "");
        }

        if (!TextUtils.isEmpty(item.getNextContent())) {
            String nextText = "交接工作:" + item.getNextContent();
            helper.setText(R.id.tv_next_content, KeyWordUtil.matcherSearchTitle(Color.parseColor("#0099FF"), nextText, keyWord));
        } else {
            helper.setText(R.id.tv_next_content, "");
        }

        // Unlike the two content fields, the title has no emptiness check and is always
        // highlighted.
        helper.setText(R.id.tv_title, KeyWordUtil.matcherSearchTitle(Color.parseColor("#0099FF"), item.getTitle(), keyWord));
        helper.setText(R.id.tv_time, item.getCrtTime());
    }


}
