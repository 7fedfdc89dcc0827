/*
 * Implements the Model half of the dispatch contract by forwarding each call to a Retrofit service
 * taken from RetrofitClient's shared instance. Image upload goes to ServiceAccount; the other five
 * calls go to ServiceOAWork. Because the methods return Retrofit Rx Observables, no request is
 * sent until the caller subscribes, and each subscription sends it again.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.ManualType;
import com.obtaren.oa.bean.RoomIdBean;
import com.obtaren.oa.bean.WorkOrderBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class WorkOrderDistributionModel implements WorkOrderDistributionContact.Model {
    @Override
    public Observable<BaseBean<ImageUploadRes>> upLoadImg(String timestamp, String sign, MultipartBody.Part file, String fileDecribe, String sourceType) {
        // Arguments are passed on unchanged in the order they were received, with no checks or
        // defaults added.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(timestamp,sign,file,fileDecribe,sourceType);
    }

    @Override
    public Observable<BaseBean<String>> addWorkOrder(String timestamp, String sign, WorkOrderBean workOrder, String hotelId) {
        // A service object is asked for on every call rather than kept in a field, so any caching
        // is left to RetrofitClient.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addWorkOrder(timestamp,sign, workOrder, hotelId);
    }

    @Override
    public Observable<BaseBean<RoomIdBean>> getRoomId(String timestamp, String sign, String hotelId, String roomno) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomId(timestamp,sign,hotelId,roomno);
    }

    @Override
    public Observable<BaseBean<ArrayList<ManualType>>> getManualType(String timestamp, String sign, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getManualType(timestamp,sign, hotelId);
    }

    @Override
    public Observable<BaseBean<ArrayList<BuildingRes>>> getBuilding(String timestamp, String sign, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getBuilding(timestamp,sign, hotelId);
    }

    @Override
    public Observable<BaseBean<ArrayList<FloorRoomRes>>> getFloor(String timestamp, String sign, String hotelId, String buildno) {
        // The server's reply to getFloor already nests each floor's rooms, which is why the room
        // chooser can show rooms without a further request.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getFloor(timestamp,sign,hotelId,buildno);
    }
}
