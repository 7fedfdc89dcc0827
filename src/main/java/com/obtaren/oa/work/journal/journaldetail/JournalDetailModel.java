/*
 * Supplies journal detail data by forwarding each call, with its arguments in unchanged order, to
 * the ServiceOAWork endpoint built from the shared RetrofitClient instance.
 */
package com.obtaren.oa.work.journal.journaldetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class JournalDetailModel implements JournalDetailContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<JournalListRes>>> getRecordById(String userId, String startTime, String endTime, String recordId) {
        // The service is created anew on every call rather than kept in a field, so each request
        // goes through RetrofitClient.getInstance() again.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRecordById(userId, startTime, endTime, recordId);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getUserDailyRecord(String useId, String endStartTime, String endEndTime, String startTime, String endTime, int page, String noticeId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getUserDailyRecord(useId, endStartTime, endEndTime, startTime, endTime,page,noticeId);
    }
}
