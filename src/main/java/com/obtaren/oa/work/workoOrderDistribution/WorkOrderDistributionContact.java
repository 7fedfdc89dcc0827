/*
 * Declares the contract for the work-order dispatch screen in three interfaces. View receives each
 * server result, Model returns each request as an RxJava Observable, and Presenter starts
 * requests. The three share method names per operation: getFloor, for example, is a Presenter
 * request, a Model Observable and a View callback carrying a FloorRoomRes list. Every request
 * starts with a sign and time pair, and most then take a hotel id.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.ManualType;
import com.obtaren.oa.bean.RoomIdBean;
import com.obtaren.oa.bean.WorkOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class WorkOrderDistributionContact {

    interface View extends BaseView {

        /**
         * The upload result arrives as an ImageUploadRes so the screen can use what the server
         * returns for the stored image.
         */
        void upLoadImg(BaseBean<ImageUploadRes> upurl);

        void addWorkOrder(BaseBean<String> workbean);

        void getRoomId(BaseBean<RoomIdBean> roomIdbean);

        void getManualType(BaseBean<ArrayList<ManualType>> manuallist);

        void getBuilding(BaseBean<ArrayList<BuildingRes>> buildings);

        void getFloor(BaseBean<ArrayList<FloorRoomRes>> floor);

    }


    interface Model {

        /**
         * The file travels as a multipart part, with its description and source type as separate
         * strings.
         */
        Observable<BaseBean<ImageUploadRes>> upLoadImg(String sign, String time, MultipartBody.Part file, String fileDecribe, String sourceType);

        Observable<BaseBean<String>> addWorkOrder(String sign, String time, WorkOrderBean workOrder, String hotelId);

        Observable<BaseBean<RoomIdBean>> getRoomId(String sign, String time, String hotelId, String roomno);

        Observable<BaseBean<ArrayList<ManualType>>> getManualType(String sign, String time, String hotelId);

        Observable<BaseBean<ArrayList<BuildingRes>>> getBuilding(String sign, String time, String hotelId);

        /**
         * buildno selects the building, so floors are fetched one building at a time.
         */
        Observable<BaseBean<ArrayList<FloorRoomRes>>> getFloor(String sign, String time, String hotelId, String buildno);
    }

    interface Presenter {

        void upLoadImg(String sign, String time, MultipartBody.Part file, String fileDecribe, String sourceType);

        void addWorkOrder(String sign, String time, WorkOrderBean workOrder, String hotelId);

        void getRoomId(String sign, String time, String hotelId, String roomno);

        void getManualType(String sign, String time, String hotelId);

        void getBuilding(String sign, String time, String hotelId);

        void getFloor(String sign, String time, String hotelId, String buildno);
    }

}
