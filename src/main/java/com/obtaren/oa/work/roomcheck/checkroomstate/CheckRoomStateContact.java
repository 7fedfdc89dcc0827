/*
 * Declares the three roles of the room-check screen. The Model turns request parameters into
 * observables, the Presenter subscribes to them and passes each response to the View, and the View
 * renders it. Every call carries a timestamp tim and a sign computed from that timestamp.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.RoomRepairAssign;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CheckRoomStateContact {

    interface Model {
        Observable<BaseBean<CleanAssignReq>> getRoomCleanAssignByUserAndStatus(String sign, String tim, String userId, String hotelId,String date,String status);

        Observable<BaseBean<ArrayList<RoomRepairAssign>>> getRepairRoomListByAssignUserId(String sign, String tim, String checkUserId, String hotelId);

    }

    interface View extends BaseView {
        /**
         * Receives the whole response wrapper; the fragment reads both the assigned list and the
         * unassigned list from its data.
         */
        void getRoomCleanAssignByUserAndStatus(BaseBean<CleanAssignReq> bean);

        void getRepairRoomListByAssignUserId(BaseBean<ArrayList<RoomRepairAssign>> bean);

    }

    interface Presenter {
        void getRoomCleanAssignByUserAndStatus(String sign, String tim, String userId, String hotelId,String date,String status);

        void getRepairRoomListByAssignUserId(String sign, String tim, String checkUserId, String hotelId);

    }
}
