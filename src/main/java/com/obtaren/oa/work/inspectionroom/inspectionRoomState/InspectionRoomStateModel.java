/*
 * Returns the room-state request as an Observable from the ServiceOAWork service of the shared
 * RetrofitClient. Sign, time, hotel id and date are passed through unchanged, and subscribing and
 * threading are left to the presenter.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.InspectionBuildingRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class InspectionRoomStateModel implements InspectionRoomStateContact.Model{

    @Override
    public Observable<BaseBean<ArrayList<InspectionBuildingRes>>> getCompletedWork(String sign, String time, String hotelId, String date) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCompletedWork(sign, time,hotelId,date);
    }
}
