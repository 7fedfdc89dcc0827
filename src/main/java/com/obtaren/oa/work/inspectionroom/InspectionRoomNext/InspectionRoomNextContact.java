/*
 * Declares the view, presenter and model contract for saving a room inspection: uploading an image
 * and submitting the patrol record. The presenter calls the model's matching Observable method and
 * passes each response to the view callback of the same name.
 */
package com.obtaren.oa.work.inspectionroom.InspectionRoomNext;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.roombean.AddRoomPatrol;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class InspectionRoomNextContact {
    interface View extends BaseView{
     void upLoadImg(BaseBean<ImageUploadRes> bean);
     void addRoomPatrol(BaseBean<EmptyBean> bean);
    }
    interface Presenter{
     /**
      * Both requests take a signature and the time it was computed from, and these must be sent as
      * a pair.
      */
     void upLoadImg(String sign, String time, MultipartBody.Part fileData, String bizType, String bizId);
     void addRoomPatrol(String sign, String time, AddRoomPatrol addRoomPatrol, String taskId);
    }
    interface Model{
        Observable<BaseBean<ImageUploadRes>> upLoadImg(String sign, String time, MultipartBody.Part fileData, String bizType, String bizId);
        Observable<BaseBean<EmptyBean>> addRoomPatrol(String sign, String time, AddRoomPatrol addRoomPatrol, String taskId);
    }

}
