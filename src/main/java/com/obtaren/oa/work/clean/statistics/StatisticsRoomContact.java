/*
 * Declares the three-part contract for work-time queries. Model returns Observables of
 * BaseBean<RoomCheckList>, Presenter takes the same arguments and returns nothing, and View
 * receives each result through a callback of the same name. The by-date, by-month and team
 * operations share one parameter list: sign, timestamp, user phone, hotel id, date, page size and
 * page number.
 */
package com.obtaren.oa.work.clean.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomCheckList;

import io.reactivex.Observable;

public interface StatisticsRoomContact {
    interface View extends BaseView {
        void getWorkTimeByDate(BaseBean<RoomCheckList> workTime);

        void getWorkTimeByMonth(BaseBean<RoomCheckList> workTime);

        void getTeamWorkTimeList(BaseBean<RoomCheckList> workTime);
    }

    interface Model {
        Observable<BaseBean<RoomCheckList>> getWorkTimeByDate(String sign, String timestamp,
                                                              String userPhone, String hotelId, String date, int pageSize, int pageNo);

        Observable<BaseBean<RoomCheckList>> getWorkTimeByMonth(String sign, String timestamp,
                                                               String userPhone, String hotelId, String date, int pageSize, int pageNo);

        Observable<BaseBean<RoomCheckList>> getTeamWorkTimeList(String sign, String timestamp,
                                                                String userPhone, String hotelId, String date, int pageSize, int pageNo);
    }

    /**
     * Presenter methods return void, so results reach the screen only through the matching View
     * callbacks.
     */
    interface Presenter {
        void getWorkTimeByDate(String sign, String timestamp,
                               String userPhone, String hotelId, String date, int pageSize, int pageNo);

        void getWorkTimeByMonth(String sign, String timestamp,
                                String userPhone, String hotelId, String date, int pageSize, int pageNo);

        void getTeamWorkTimeList(String sign, String timestamp,
                                 String userPhone, String hotelId, String date, int pageSize, int pageNo);
    }
}
