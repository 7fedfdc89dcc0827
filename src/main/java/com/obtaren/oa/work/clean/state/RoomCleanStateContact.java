/*
 * Declares the three roles of the room-cleaning screen. Model returns Observables for the server
 * calls, Presenter takes matching arguments and starts those calls, and View receives each
 * successful reply through a method with the same name as the request. RoomCleanStatePresenter
 * wires the three together.
 */
package com.obtaren.oa.work.clean.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.roombean.TaskDetailReq;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public interface RoomCleanStateContact {

    interface Model {
        Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String token, String roomNum, String type, String roomFloor);
        Observable<BaseBean<TaskDetailReq>> getRoomCleanByIds(String token, String post_id, String room_id);
        Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String pageSize, String pageNo, String token, String userId);
        /**
         * startClean sends a StartCleanRes and gets one back in its reply, so the same type serves
         * as both request and response.
         */
        Observable<BaseBean<StartCleanRes>> startClean(String token,String roomNum,StartCleanRes startCleanRes,String token2);
        Observable<BaseBean<String>> roomClean(String token,String task_id,RoomCleanRes roomCleanRes,String token2);
        Observable<BaseBean<ImageUploadRes>> upLoadImg(String header_id, String header_user_id, MultipartBody.Part avatar,
                                                       String token, String userId);

    }

    /**
     * Callbacks receive the whole BaseBean wrapper rather than its content, which leaves
     * unwrapping to the view.
     */
    interface View extends BaseView {
        void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> baseBean);
        void getRoomCleanByIds(BaseBean<TaskDetailReq> baseBean);
        void getPostByUserId(BaseBean<ArrayList<PostId>> baseBean);
        void startClean(BaseBean<StartCleanRes> baseBean);
        void roomClean(BaseBean<String> baseBean);
        void upLoadImg(BaseBean<ImageUploadRes> baseBean);
    }

    interface Presenter {
        /**
         * Parameter names differ from Model.getRoomCleanConfig, but values pass by position, so
         * the second and fourth arguments land in the Model's roomNum and roomFloor.
         */
        void getRoomCleanConfig(String token, String store_id, String type, String room_no);
        void getRoomCleanByIds(String token, String post_id, String room_id);
        void getPostByUserId(String pageSize, String pageNo, String token, String userId);
        void startClean(String token,String roomNum,StartCleanRes startCleanRes,String token2);
        void roomClean(String token,String task_id,RoomCleanRes roomCleanRes,String token2);
        void upLoadImg(String header_id, String header_user_id, MultipartBody.Part avatar,
                       String token, String userId);

    }

}
