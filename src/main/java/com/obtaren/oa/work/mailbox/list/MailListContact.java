/*
 * Declares the view, model and presenter sides of the mail list; every paging value and every id
 * crosses them as a string.
 */
package com.obtaren.oa.work.mailbox.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.MailBoxList;

import io.reactivex.Observable;

/**
 * 信箱列表 (未回复 / 已回复) 的 MVP 约定.
 */
public interface MailListContact {

    interface View extends BaseView {
        /**
         * Receives one page; MailListFragment reads both its list and its total count.
         */
        void getMailboxList(BaseBean<MailBoxList> mailBoxList);
    }

    interface Model {
        /**
         * userId 为空时是整个酒店的来信 (总经理看), 否则是这个人写的信; isReply "0" 未回复, "1" 已回复.
         */
        Observable<BaseBean<MailBoxList>> getMailboxList(String sign, String time, String userId, String hotelId,
                                                         String isReply, String page, String size);
    }

    interface Presenter {
        /**
         * MailListFragment calls this with the page and the size as decimal strings, for example
         * "2" and "10".
         */
        void getMailboxList(String sign, String time, String userId, String hotelId, String isReply, String page, String size);
    }
}
