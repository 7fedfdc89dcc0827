/*
 * Defines the contract for the notice screen: the View receives the image-upload and notice-post
 * results, the Presenter starts those two requests, and the Model returns them as Observables.
 * Presenter and Model take the same parameters, and each request carries a signature together with
 * the time it was built from.
 */
package com.obtaren.oa.chat.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface NoticeContact {
    interface View extends BaseView {
        void getHeadImgUrl(BaseBean<ImageUploadRes> response);

        void postNail(BaseBean<EmptyBean> response);
    }

    interface Presenter {
        /**
         * The signature passed in is built from the time passed with it, so both must come from
         * the same call.
         */
        void getHeadImgUrl(String sign, String time, MultipartBody.Part image, String biz, String timebuy);

        void postNail(String sign,String time,NailRequest nailRequest,String version);

    }

    interface Model {
        /**
         * Each call yields an Observable of the wrapped response; the View counterpart with the
         * same name receives it.
         */
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part image, String biz, String timebuy);

        Observable<BaseBean<EmptyBean>> postNail(String sign, String time, NailRequest nailRequest, String version);

    }
}
