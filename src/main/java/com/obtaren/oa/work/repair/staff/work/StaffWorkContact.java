/*
 * Declares the contract between a view, its presenter and its data source for seven server calls.
 * Each call appears three times under the same name. The Presenter method takes the request
 * arguments, and the Model method takes the same ones and returns an RxJava Observable of a
 * BaseBean-wrapped result. The View method receives that BaseBean, and every call carries app_id
 * and timestamp as its first two arguments.
 */
package com.obtaren.oa.work.repair.staff.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairRes;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public interface StaffWorkContact {
    interface Model{
        Observable<BaseBean<RoomRepairRes>> getRoomRepairById(String app_id,String timestamp,String id);
        Observable<BaseBean<EmptyBean>> addRepairWork(String app_id,String timestamp,AddRoomRepair addRoomRepair,String code);
        /**
         * Sends a single multipart file part together with bizCode and bizSource; the wrapped
         * ImageUploadRes goes to View.getHeadImgUrl.
         */
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String app_id, String timestamp, MultipartBody.Part file, String bizCode, String bizSource);
        Observable<BaseBean<UserAllRes>> getUserInfo(String app_id, String timestamp, String userId);
        Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String app_id, String timestamp, String orgId, String userId);
        /**
         * Takes a RoomRepair, not the AddRoomRepair that addRepairWork takes, though the parameter
         * name matches the latter; both return an EmptyBean payload.
         */
        Observable<BaseBean<EmptyBean>> checkRepairWork(String app_id, String timestamp, RoomRepair addRoomRepair, String code);
        Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String app_id, String timestamp, String id, String type);
    }

    /**
     * Each method here is named after the call whose result it receives, one per Model method, and
     * the interface adds these to whatever BaseView declares.
     */
    interface View extends BaseView{
        void getRoomRepairById(BaseBean<RoomRepairRes> roomRepairBaseBean);
        void addRepairWork(BaseBean<EmptyBean> emptyBaseBean);
        void getHeadImgUrl(BaseBean<ImageUploadRes> imageUploadResBaseBean);
        void getUserInfo(BaseBean<UserAllRes> userAllResBaseBean);
        void getPostByUserId(BaseBean<ArrayList<PostId>> arrayListBaseBean);
        void checkRepairWork(BaseBean<EmptyBean> emptyBaseBean);
        void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> arrayListBaseBean);
    }

    interface Presenter{
        void getRoomRepairById(String app_id,String timestamp,String id);
        void addRepairWork(String app_id,String timestamp,AddRoomRepair addRoomRepair,String code);
        void getHeadImgUrl(String app_id, String timestamp, MultipartBody.Part file, String bizCode, String bizSource);
        void getUserInfo(String app_id, String timestamp, String userId);
        void getPostByUserId(String app_id, String timestamp, String orgId, String userId);
        void checkRepairWork(String app_id, String timestamp, RoomRepair roomRepair, String code);
        void getRoomCleanConfig(String app_id, String timestamp, String id, String type);
    }
}
