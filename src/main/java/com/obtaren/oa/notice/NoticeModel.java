/*
 * Supplies the notice list and notice detail requests. Each call creates the ServiceAccount
 * service from the RetrofitClient singleton and returns its Observable unchanged; nothing is sent
 * until the presenter subscribes.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class NoticeModel implements NoticeContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<Notice>>> getNoticeList(String token, String timestamp, String ukey, String userID, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getNoticeList(token, timestamp, ukey, userID, hotelId);
    }

    @Override
    public Observable<BaseBean<NoticeDetail>> getNoticeDetail(String token, String timestamp, String ukey, String id) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getNoticeDetail(token, timestamp, ukey, id);
    }
}
