/*
 * Declares the three roles of the floor screens. Model returns Observables for the building, floor
 * and room-update requests. Presenter takes the same arguments to start those requests. View
 * receives each result through a method of the same name. Every request carries a time stamp and a
 * sign.
 */
package com.obtaren.oa.work.floor;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.RoomInfoReq;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface FloorContact {
    interface Model {
        /**
         * 获取楼栋
         */
        Observable<BaseBean<ArrayList<BuildingRes>>> getBuilding(
                String timeStamp, String sign, String hotelId);

        /**
         * Returns the floors of one building of a hotel, each with its room infos, which
         * FloorActivity.getFloor turns into grid groups.
         */
        Observable<BaseBean<ArrayList<FloorRoomRes>>> getFloor(
                String timeStamp, String sign, String hotelId,String building);

        /**
         * Sends a RoomInfoReq for the hotel, and the reply carries no data beyond the BaseBean
         * wrapper.
         */
        Observable<BaseBean<EmptyBean>> updateRoomInfo(
                String timeStamp, String sign, RoomInfoReq roomInfoReq, String hotelId);
    }

    interface View extends BaseView {

        void getBuilding(BaseBean<ArrayList<BuildingRes>> baseBean);

        void getFloor(BaseBean<ArrayList<FloorRoomRes>> baseBean);

        /**
         * Both FloorActivity and BuildingActivity leave this callback empty.
         */
        void updateRoomInfo(BaseBean<EmptyBean> baseBean);
    }

    interface Presenter {
        void getBuilding( String timeStamp, String sign, String hotelId);

        void getFloor( String timeStamp, String sign, String hotelId,String building);

        void updateRoomInfo(String timeStamp, String sign, RoomInfoReq roomInfoReq, String hotelId);
    }

}
