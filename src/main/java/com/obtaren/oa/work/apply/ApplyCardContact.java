/*
 * Declares the contract for one image upload: the presenter takes a first string (the activity
 * passes a signature), a timestamp, the multipart image, a user id and a flag; the model returns
 * the request as an observable, and the view receives the resulting BaseBean.
 */
package com.obtaren.oa.work.apply;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ImageUploadRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ApplyCardContact {
    interface View extends BaseView {
        void getHeadImgUrl(BaseBean<ImageUploadRes> headImgUrlResBaseBean);
    }

    interface Model {
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String cardId, String millis, MultipartBody.Part images, String userid, String user);
    }

    interface Presenter {
        void getHeadImgUrl(String cardId, String millis, MultipartBody.Part images, String userid, String user);
    }
}
