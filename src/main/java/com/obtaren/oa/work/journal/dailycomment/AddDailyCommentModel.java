/*
 * Supplies the network calls behind the comment presenter. Each method fetches the ServiceOAWork
 * interface from the RetrofitClient singleton and returns that service's Observable unchanged,
 * with every argument passed through in the same order.
 */
package com.obtaren.oa.work.journal.dailycomment;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.AddDailyComment;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

/**
 * 日志评论
 */
public class AddDailyCommentModel implements AddDailtCommentContact.Model {
    @Override
    public Observable<BaseBean<String>> addDailyComment(String sign, String time, AddDailyComment addDailyComment, String version) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addDailyComment(sign, time, addDailyComment, version);
    }

    @Override
    public Observable<BaseBean<JournalRes>> searchDailyRecord(String sign, String time, String userId, String hotelId, int pageNum, String pageSize, String withdrawStatus, String title) {
        // pageNum goes through as an int while pageSize stays a string, matching the service's
        // signature.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).searchDailyRecord(sign, time, userId, hotelId, pageNum, pageSize,withdrawStatus,title);
    }


}
