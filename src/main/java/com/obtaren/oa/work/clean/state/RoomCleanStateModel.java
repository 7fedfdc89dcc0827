/*
 * Supplies the network Observables for the room-cleaning screen by forwarding each argument list,
 * unchanged and in order, to a Retrofit service obtained from RetrofitClient. Nothing subscribes
 * here, so no request is made until RoomCleanStatePresenter subscribes to the returned Observable.
 * The config, task-detail, start and finish calls use ServiceOAWork; the post lookup and the image
 * upload use ServiceAccount.
 */
package com.obtaren.oa.work.clean.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.roombean.TaskDetailReq;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class RoomCleanStateModel implements RoomCleanStateContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String token, String roomNum, String type, String roomFloor) {
        // createService is invoked on every request rather than kept in a field, and the model
        // holds no state of its own, so any instance behaves the same.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomCleanConfig(token, roomNum, type, roomFloor);
    }

    @Override
    public Observable<BaseBean<TaskDetailReq>> getRoomCleanByIds(String token, String post_id, String room_id) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomCleanByIds(token, post_id, room_id);
    }

    @Override
    public Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String pageSize, String pageNo, String token, String userId) {
        // This call and upLoadImg go to ServiceAccount instead of ServiceOAWork, so changes to
        // their endpoints belong in that interface.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .getPostByUserId(pageSize, pageNo, token, userId);
    }

    @Override
    public Observable<BaseBean<StartCleanRes>> startClean(String token, String roomNum, StartCleanRes startCleanRes, String token2) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .startClean(token, roomNum, startCleanRes, token2);
    }

    @Override
    public Observable<BaseBean<String>> roomClean(String token, String task_id, RoomCleanRes roomCleanRes, String token2) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .roomClean(token, task_id, roomCleanRes, token2);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> upLoadImg(String header_id, String header_user_id, MultipartBody.Part avatar, String token, String userId) {
        // The multipart part goes through exactly as the caller built it; this model adds no
        // headers or fields of its own.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .upLoadImg(header_id, header_user_id, avatar, token, userId);
    }
}
