/*
 * Implements the journal list model by forwarding each of the six requests to the matching method
 * of the ServiceOAWork service obtained from RetrofitClient. It passes sign, time, user id, hotel
 * id, page index and page size in the same order and unchanged. The class keeps no state. Each
 * call returns the service's Observable directly, so any mapping, threading or error handling
 * happens where the result is subscribed.
 */
package com.obtaren.oa.work.journal.journallist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class JournalListModel implements JournalListContact.Model {

    @Override
    public Observable<BaseBean<JournalRes>> getDailyRecord(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize) {
        // The service is requested from RetrofitClient.getInstance() on every call, and no
        // instance is kept in this class.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDailyRecord(
                 sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getDailyRecordToMe(String sign, String time, String userId, String hotelId, int pageIndex, String pageSize) {
        // Same forwarding as getDailyRecord; only the service method differs.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDailyRecordToMe(
                 sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getDailyRecordByTeam(String sign, String time, String userId, String hotelId, int pageIndex, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDailyRecordByTeam(
                  sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getHandover(String sign, String time, String userId, String hotelId, int pageIndex, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getHandover(
                 sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getUniversalDaily(String sign, String time, String userId, String hotelId, int pageIndex, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getUniversalDaily(
                 sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseBean<JournalRes>> getHandoverDaily(String sign, String time, String userId, String hotelId, int pageIndex, String pageSize) {
        // pageIndex stays an int and pageSize a String, matching both the contract and the service
        // call.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getHandoverDaily(
                 sign,  time,  userId,  hotelId, pageIndex, pageSize);
    }
}
