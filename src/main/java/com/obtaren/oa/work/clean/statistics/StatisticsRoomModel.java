/*
 * Implements the work-time Model by forwarding each call, with its arguments in the same order, to
 * ServiceOAWork obtained from the RetrofitClient singleton. Each method asks createService for the
 * service on every call and returns the resulting Observable without subscribing, so the caller
 * decides when the request runs and where its result goes.
 */
package com.obtaren.oa.work.clean.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckList;

import io.reactivex.Observable;

public class StatisticsRoomModel implements StatisticsRoomContact.Model {
    @Override
    public Observable<BaseBean<RoomCheckList>> getWorkTimeByDate(String sign, String timestamp,
                                                                 String userPhone, String hotelId, String date, int pageSize, int pageNo) {
        // The argument order must match ServiceOAWork's declaration, because all seven values pass
        // through positionally with no mapping.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).
                getWorkTimeByDate(sign, timestamp, userPhone, hotelId, date, pageSize, pageNo);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getWorkTimeByMonth(String sign, String timestamp,
                                                                  String userPhone, String hotelId, String date, int pageSize, int pageNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).
                getWorkTimeByMonth(sign, timestamp, userPhone, hotelId, date, pageSize, pageNo);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamWorkTimeList(String sign, String timestamp,
                                                                   String userPhone, String hotelId, String date, int pageSize, int pageNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).
                getTeamWorkTimeList(sign, timestamp, userPhone, hotelId, date, pageSize, pageNo);
    }
}
