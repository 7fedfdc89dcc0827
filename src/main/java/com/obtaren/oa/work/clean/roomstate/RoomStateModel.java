/*
 * Implements the model side of RoomStateContact. Each method gets the ServiceOAWork service from
 * the RetrofitClient instance and returns that service's Observable for the matching call, passing
 * every argument through unchanged. Signing, threading and subscription are left to the caller.
 */
package com.obtaren.oa.work.clean.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;

import io.reactivex.Observable;

import java.util.ArrayList;

public class RoomStateModel implements RoomStateContact.Model {
    @Override
    public Observable<BaseBean<RoomCleanAssignRew>> getRoomCleanAssignByUser(String sign, String timestamp, String userid, String hotelid, String date) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .getRoomCleanAssignByUser(sign, timestamp, userid, hotelid, date);
    }

    @Override
    public Observable<BaseBean<EmptyRoomCleanRes>> getEmptyRoomCleanAssignByUser(String sign, String timestamp, String userid, String hotelid, String date) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .getEmptyRoomCleanAssignByUser(sign, timestamp, userid, hotelid, date);
    }

    @Override
    public Observable<BaseBean<ArrayList<CleanItem>>> getUserNotCheckRoomList(String sign, String timestamp, String userid, String hotelid) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .getUserNotCheckRoomList(sign, timestamp, userid, hotelid);
    }


}
