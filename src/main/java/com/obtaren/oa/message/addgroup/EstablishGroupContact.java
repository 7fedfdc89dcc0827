/*
 * Contract for uploading a group head image. The presenter takes the sign, timestamp, multipart
 * image part, user id and type. The model turns them into an upload request, and the view receives
 * the resulting ImageUploadRes.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ImageUploadRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface EstablishGroupContact {

    interface Presenter{
        void getHeadImgUrl(String sign, String t, MultipartBody.Part image, String userid, String type);
    }

    interface View extends BaseView {
        void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean);
    }

    interface Model{
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String t, MultipartBody.Part image, String userid, String type);
    }
}
