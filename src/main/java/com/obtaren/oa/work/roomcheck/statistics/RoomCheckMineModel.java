/*
 * Turns each contract request into a Retrofit call. Every method takes the shared RetrofitClient
 * instance, creates the service interface and returns its Observable without subscribing. User
 * info goes through ServiceAccount and both statistics requests through ServiceOAWork. The
 * presenter subscribes and applies the scheduler transformer.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;

import io.reactivex.Observable;

public class RoomCheckMineModel implements RoomCheckMineContact.Model {
    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String ts, String userId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .getUserInfo(sign,ts,userId);
    }

    @Override
    public Observable<BaseBean<MonthStatisticsRes>> getMonthStatistics(String sign, String ts, String userId, String hotelId, String type, String status) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getMonthStatistics(sign,ts,userId,hotelId,type,status);
    }

    /**
     * Parameters reach the service in the order they arrive, so the date string callers put in
     * type is sent as type.
     */
    @Override
    public Observable<BaseBean<CleanStatisticsRes>> getStatistics(String sign, String ts, String userId, String hotelId, String type, String status) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getStatistics(sign,ts,userId,hotelId,type,status);
    }

}
