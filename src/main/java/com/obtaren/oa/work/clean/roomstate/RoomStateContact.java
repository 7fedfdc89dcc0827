/*
 * Defines the room-state screen's contract in three parts: Model returns Observables of BaseBean
 * results, Presenter starts the same three requests without returning anything, and View receives
 * each result in a method of the same name. Every request carries a sign, a time, a user id and a
 * hotel id, and the two assignment queries also take a date.
 */
package com.obtaren.oa.work.clean.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RoomStateContact {

    interface Model {
        /**
         * Returns the current user's rooms awaiting inspection; RoomStateCheckFragment shows this
         * list.
         */
        Observable<BaseBean<ArrayList<CleanItem>>> getUserNotCheckRoomList(String sign, String time, String userId, String hotelId);
        Observable<BaseBean<RoomCleanAssignRew>> getRoomCleanAssignByUser(String sign, String time, String userId, String hotelId, String date);//获取某天所有的房间分配
        Observable<BaseBean<EmptyRoomCleanRes>> getEmptyRoomCleanAssignByUser(String sign, String time, String userId, String hotelId, String date);//获取某天所有的空房分配
    }

    interface Presenter {
        void getUserNotCheckRoomList(String sign, String time, String userId, String hotelId);
        void getRoomCleanAssignByUser(String sign, String time, String userId, String hotelId, String date);//获取某天所有的房间分配
        void getEmptyRoomCleanAssignByUser(String sign, String time, String userId, String hotelId, String date);//获取某天所有的空房分配
    }

    /**
     * Extends BaseView; the fragments implementing it here also supply showLoading, hideLoading,
     * onError and bindAutoDispose.
     */
    interface View extends BaseView {
        void getUserNotCheckRoomList(BaseBean<ArrayList<CleanItem>> content);
        void getRoomCleanAssignByUser(BaseBean<RoomCleanAssignRew> content);
        void getEmptyRoomCleanAssignByUser(BaseBean<EmptyRoomCleanRes> content);
    }
}
