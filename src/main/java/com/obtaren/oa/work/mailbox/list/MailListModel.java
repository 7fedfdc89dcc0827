/*
 * Model for the mailbox list: forwards the signed, paged query (sign, time, user, hotel, reply
 * flag, page, size) unchanged to the ServiceOAWork Retrofit service. It returns that Observable
 * for the presenter to schedule and subscribe.
 */
package com.obtaren.oa.work.mailbox.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.MailBoxList;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class MailListModel implements MailListContact.Model {
    @Override
    public Observable<BaseBean<MailBoxList>> getMailboxList(String sign, String time, String userId, String hotelId,
                                                            String isReply, String page, String size) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getMailboxList(sign, time, userId, hotelId, isReply, page, size);
    }
}
