/*
 * Fills one mail row from a MailBoxDetail, turning its numeric fields into labels.
 */
package com.obtaren.oa.work.mailbox.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MailBoxDetail;

import java.util.List;

/**
 * 信箱列表的一行: 发送人 (匿名的信不露名字), 类型, 内容, 时间, 总经理是否已读.
 */
public class MailListAdapter extends BaseQuickAdapter<MailBoxDetail, BaseViewHolder> {

    /** mailboxType 0-4, 与写信页的分类同序. */
    private static final String[] TYPES = {"建议", "申诉", "投诉", "举报", "其他"};

    public MailListAdapter(int layoutResId, @Nullable List<MailBoxDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MailBoxDetail item) {
        // An anonymous value of 0 hides the sender; any other value shows the name.
        helper.setText(R.id.tv_name, item.getAnonymous() == 0 ? "匿名发送人" : item.getName());
        int type = item.getMailboxType();
        // An out-of-range type shows nothing: 2 gives 投诉, while -1 or 5 gives an empty label
        // instead of an index error.
        helper.setText(R.id.tv_type, type >= 0 && type < TYPES.length ? TYPES[type] : "");
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCrtTime());
        // Only a value of 1 reads as 已读; 0 or any other value shows 未读.
        helper.setText(R.id.tv_read, item.getIsRead() == 1 ? "已读" : "未读");
    }
}
