/*
 * Defines the model-view-presenter contract for inspection statistics. A presenter receives
 * request parameters, and the model turns the same parameters into Observable responses. The view
 * gets each BaseBean result through its matching callback. The interfaces have no public modifier,
 * so only classes in this package can implement or use them.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;

import io.reactivex.Observable;

public class InspectionTjContact {

    /**
     * One callback per request type. Each receives the full BaseBean wrapper, so implementations
     * unwrap getData themselves.
     */
    interface View extends BaseView {

        //团队统计
        void getStatistics(BaseBean<InspectionStatisticsBean> bean);

        //月份统计详情
        void getHotelMonth(BaseBean<InspectionHotelMonthBean> bean);

        //每日巡房详情
        void getDayPatrol(BaseBean<InspectionDayPatrolBean> bean);

        //个人的月房间统计
        void getMonthPatrol(BaseBean<InspectionHotelMonthBean> bean);
    }

    /**
     * Each method returns an Observable of the wrapped response. The last three also take pageNum
     * and pageSize for paging.
     */
    interface Model {

        //统计
        Observable<BaseBean<InspectionStatisticsBean>> getStatistics(String sign, String time, String date, String hotelId, String userId);

        //获取月度情况
        Observable<BaseBean<InspectionHotelMonthBean>> getHotelMonth(String sign, String time, String date, String hotelId, int pageNum, int pageSize);

        //每日巡房详情
        Observable<BaseBean<InspectionDayPatrolBean>> getDayPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize);

        //个人的月房间统计
        Observable<BaseBean<InspectionHotelMonthBean>> getMonthPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize);
    }

    /**
     * Mirrors Model's parameters one for one. Callers supply the sign and time, so the presenter
     * does not compute them.
     */
    interface Presenter {

        //统计
        void getStatistics(String sign, String time, String date, String hotelId, String userId);

        //获取月度情况
        void getHotelMonth(String sign, String time, String date, String hotelId, int pageNum, int pageSize);

        //每日巡房详情
        void getDayPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize);

        //个人的月房间统计
        void getMonthPatrol(String sign, String time, String date, String hotelId, String userId, int pageNum, int pageSize);

    }

}
