/*
 * Builds the two network requests for the inspection-room form through the shared Retrofit client,
 * returning Observables for the presenter to subscribe to.
 */
package com.obtaren.oa.work.inspectionroom.InspectionRoomNext;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.AddRoomPatrol;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class InspectionRoomNextModel implements InspectionRoomNextContact.Model {
    @Override
    public Observable<BaseBean<ImageUploadRes>> upLoadImg(String sign, String time, MultipartBody.Part fileData, String bizType, String bizId) {
        // Image upload goes through the account service, while the patrol record goes through the
        // OA work service. Retrofit only issues the request when the returned Observable is
        // subscribed.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .upLoadImg(sign,time, fileData, bizType, bizId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addRoomPatrol(String sign, String time, AddRoomPatrol addRoomPatrol, String taskId) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .addRoomPatrol(sign, time, addRoomPatrol, taskId);
    }
}
