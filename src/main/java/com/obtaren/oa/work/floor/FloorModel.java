/*
 * Implements FloorContact.Model by passing each call straight to the ServiceOAWork interface
 * obtained from the shared RetrofitClient. The Observable is returned unchanged, so nothing here
 * adds threading, retry or error handling. Retrofit's RxJava Observables are cold, so a request
 * runs only once something subscribes.
 */
package com.obtaren.oa.work.floor;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.RoomInfoReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class FloorModel implements FloorContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<BuildingRes>>> getBuilding(String timeStamp, String sign, String hotelId) {
        // Arguments are passed through in declared order, so callers must supply the time stamp
        // before the sign.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getBuilding(timeStamp, sign,  hotelId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateRoomInfo(String timeStamp, String sign, RoomInfoReq roomInfoReq, String hotelId) {
        // roomInfoReq goes before hotelId, the same order as the Model signature.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .updateRoomInfo(timeStamp, sign,  roomInfoReq,hotelId);
    }

    @Override
    public Observable<BaseBean<ArrayList<FloorRoomRes>>> getFloor(String timeStamp, String sign, String hotelId, String building) {
        // The building value is forwarded unchanged, as chosen from the BuildingRes list on the
        // previous screen.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getFloor(timeStamp, sign,  hotelId,building);
    }
}
