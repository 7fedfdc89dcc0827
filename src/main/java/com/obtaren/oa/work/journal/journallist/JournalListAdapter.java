/*
 * Binds one journal entry to each list row for BaseQuickAdapter. convert fills in the title, time
 * and avatar, then the two labelled text blocks, an optional cover image, the read status and the
 * comment count. It also registers the comment area as a child click target, which the fragment
 * then handles. The adapter keeps no state beyond the list given to its constructor, and the
 * fragment later replaces or extends that list.
 */
package com.obtaren.oa.work.journal.journallist;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.JournalListRes;

import java.util.Arrays;
import java.util.List;

public class JournalListAdapter extends BaseQuickAdapter<JournalListRes, BaseViewHolder> {
    public JournalListAdapter(int layoutResId, @Nullable List<JournalListRes> data){
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, JournalListRes item) {
            helper.setText(R.id.tv_title_name,item.getTitle());
        helper.setText(R.id.tv_title_time,item.getCrtTime());

        RequestOptions options = new RequestOptions().error(R.drawable.icon_mail_box_bg).placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar becomes a single space before it goes through CommonMethod.checkUrl. The
        // same drawable serves as both placeholder and error image.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar()!=null?item.getAvatar():" ")).apply(options).into((ImageView) helper.getView(R.id.circle_img));
        // Each text block gets its fixed label prefix only when it has content. Otherwise it is
        // cleared, so a recycled row never keeps the previous entry's text.
        if(!TextUtils.isEmpty(item.getContent())) {
           helper.setText(R.id.tv_content, "今日完成工作:"+item.getContent());
        } else {
            helper.setText(R.id.tv_content, "");
        }
        if(!TextUtils.isEmpty(item.getNextContent())) {
            helper.setText(R.id.tv_next_content, "交接工作:"+item.getNextContent());
        } else {
            helper.setText(R.id.tv_next_content, "");
        }
        ImageView imageView=helper.getView(R.id.img_bg);
        // Only the first comma-separated cover entry is shown. "a.jpg,b.jpg" shows a.jpg, while
        // ",b.jpg" gives an empty first entry and hides the view.
        List<String> images=Arrays.asList(item.getCoverImage().split(","));
        if(images.size()>0 && !TextUtils.isEmpty(images.get(0))){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(CommonMethod.checkUrl(images.get(0))).into(imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }
        
        ImageView imageView_all=helper.getView(R.id.img_all);
        // Only the value 1 counts as read by everyone. Any other value shows the second icon with
        // getReadCount() before the label.
        if(item.getAllRead()==1){
            imageView_all.setBackgroundResource(R.drawable.icon_yd);
            helper.setText(R.id.tv_read,"全部已读");
        }else{
            imageView_all.setBackgroundResource(R.drawable.icon_yd_1);
            helper.setText(R.id.tv_read,item.getReadCount()+"人已读");
        }
        // Clicks on ll_comment reach the fragment's OnItemChildClickListener rather than its item
        // click listener.
        helper.addOnClickListener(R.id.ll_comment);
        // A count of zero leaves the number blank instead of showing "0".
        helper.setText(R.id.tv_number,item.getDailyCommentVos().size()>0?item.getDailyCommentVos().size()+"":"");

    }
}
