/*
 * Defines the three-role contract for six room-check and repair list queries, split by day and by
 * month. Each query name appears in all three roles: the Presenter method takes the request
 * parameters, the Model method returns an Observable of the response, and the View method receives
 * that response as BaseBean<RoomCheckList>. Every query carries the same seven parameters, ending
 * with page number and page size, so the six differ only by name.
 */
package com.obtaren.oa.work.repair.statistics.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomCheckList;

import io.reactivex.Observable;

public interface RepairRoomListContact {
    /**
     * Callbacks that take a finished response; all six share the RoomCheckList payload, so they
     * differ only in which query produced it.
     */
    interface View extends BaseView {
        void getDayRoomCheck(BaseBean<RoomCheckList> bean);
        void getMonthRoomCheck(BaseBean<RoomCheckList> bean);
        void getDayRepair(BaseBean<RoomCheckList> bean);
        void getMonthRepair(BaseBean<RoomCheckList> bean);
        void getRoomByDate(BaseBean<RoomCheckList> bean);
        void getRoomByMonth(BaseBean<RoomCheckList> bean);
    }

    /**
     * Request methods return void, so a result can't come back to the caller as a return value.
     */
    interface Presenter {
        void getDayRoomCheck(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        void getMonthRoomCheck(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        void getDayRepair(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        void getMonthRepair(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        void getRoomByDate(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        void getRoomByMonth(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
    }

    interface Model {
        Observable<BaseBean<RoomCheckList>> getDayRoomCheck(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        Observable<BaseBean<RoomCheckList>> getMonthRoomCheck(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        Observable<BaseBean<RoomCheckList>> getDayRepair(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        Observable<BaseBean<RoomCheckList>> getMonthRepair(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        Observable<BaseBean<RoomCheckList>> getRoomByDate(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
        Observable<BaseBean<RoomCheckList>> getRoomByMonth(String type, String time, String sign, String safetokens, String clocktype, int pageNum, int pageSize);
    }
}
