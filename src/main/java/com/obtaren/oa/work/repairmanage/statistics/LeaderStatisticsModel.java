/*
 * Maps each leader statistics call to a request on ServiceOAWork through RetrofitClient, passing
 * every argument through unchanged. It returns the Observable without subscribing, so nothing is
 * sent until the presenter subscribes.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.LeaderStatisticsVo;

import io.reactivex.Observable;

public class LeaderStatisticsModel implements LeaderStatisticsContact.Model {


    @Override
    public Observable<BaseBean<LeaderStatisticsVo>> leaderStatistics(String sign, String time, String userId,
            String hotelId, String startTime, String endTime) {
        // The service is obtained from the shared client on every call instead of being kept in
        // this model.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).
                leaderStatistics(sign, time, userId, hotelId, startTime, endTime);
    }

    @Override
    public Observable<BaseBean<LeaderStatisticsVo>> leaderMonthStatistics(String sign, String time, String userId,
            String hotelId, String startTime, String endTime) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).
                leaderMonthStatistics(sign, time, userId, hotelId, startTime, endTime);
    }


}
