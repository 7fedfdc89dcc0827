/*
 * Builds the two network calls for the room-check screen by creating the ServiceOAWork service
 * from the shared RetrofitClient instance and passing every argument through unchanged. The
 * presenter subscribes to the observables it returns.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.RoomRepairAssign;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CheckRoomStateModel implements CheckRoomStateContact.Model {
    @Override
    public Observable<BaseBean<CleanAssignReq>> getRoomCleanAssignByUserAndStatus(String sign, String tim, String userId, String hotelId, String date, String status) {
        // The service is created anew on each call rather than kept in a field.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomCleanAssignByUserAndStatus(sign, tim, userId, hotelId, date, status);
    }

    @Override
    public Observable<BaseBean<ArrayList<RoomRepairAssign>>> getRepairRoomListByAssignUserId(String sign, String tim, String checkUserId, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRepairRoomListByAssignUserId(sign, tim, checkUserId, hotelId);
    }
}
