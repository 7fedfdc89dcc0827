/*
 * Implements the statistics model by sending each call unchanged to the ServiceOAWork interface
 * from the shared RetrofitClient instance. Every method makes its own createService call and
 * returns that service's Observable as-is, so threading and subscription are left to the caller.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class InspectionTjModel implements InspectionTjContact.Model {
    @Override
    public Observable<BaseBean<InspectionStatisticsBean>> getStatistics(String sign, String time, String date, String hotelId, String userId) {
        // Arguments pass through in the same order, so a swapped date or hotelId would reach the
        // service unchanged.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getStatistics(sign, time, date, hotelId, userId);
    }

    @Override
    public Observable<BaseBean<InspectionHotelMonthBean>> getHotelMonth(String sign, String time, String date, String hotelId, int pageNum, int pageSize) {
        // Paging values go through without checks. Valid page numbers and sizes are the caller's
        // responsibility.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getHotelMonth(sign, time, date, hotelId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseBean<InspectionDayPatrolBean>> getDayPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getDayPatrol(sign, time, date, hotelId, userId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseBean<InspectionHotelMonthBean>> getMonthPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize) {
        // Returns InspectionHotelMonthBean, the same type as getHotelMonth. This version adds
        // userId to narrow the result to one person.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getMonthPatrol(sign, time, date, hotelId, userId, pageNum, pageSize);
    }
}
