/*
 * Declares the three-layer contract for the room check statistics screens: the Model returns each
 * request as an RxJava Observable, the Presenter takes the raw request parameters, and the View
 * receives each result wrapped in BaseBean. Each request has the same name in all three layers, so
 * a result travels from the Model method through the Presenter method to the View method of that
 * name.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;

import io.reactivex.Observable;

public interface RoomCheckMineContact {
    interface View extends BaseView {
        void getUserInfo(BaseBean<UserAllRes> baseBean);
        void getMonthStatistics(BaseBean<MonthStatisticsRes> baseBean);
        void getStatistics(BaseBean<CleanStatisticsRes> baseBean);
    }

    interface Presenter {
        void getUserInfo(String Sign, String time, String userId);
        /**
         * In the shown callers, the position named type carries a date string and status is always
         * "2".
         */
        void getMonthStatistics(String Sign, String time, String userId,String hotelId,String type,String status);
        void getStatistics(String Sign, String time, String userId,String hotelId,String type,String status);
    }
    interface Model {
        Observable<BaseBean<UserAllRes>> getUserInfo(String Sign, String time, String userId);
        Observable<BaseBean<MonthStatisticsRes>> getMonthStatistics(String Sign, String time, String userId,String hotelId,String type,String status);
        Observable<BaseBean<CleanStatisticsRes>> getStatistics(String Sign, String time, String userId,String hotelId,String type,String status);
    }
}
