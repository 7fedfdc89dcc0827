/*
 * Declares the contract among the sign-in screen, its presenter and its model. Presenter methods
 * take the same arguments as the model methods, which return RxJava Observables. The View
 * callbacks with matching names receive the resulting BaseBean responses, and each request carries
 * a sign and time pair.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.ImageUploadRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface SignContact {
    interface View extends BaseView {
        void addUserSign(BaseBean<CurrentSignInfoRes> res);
        void getHeadImgUrl(BaseBean<ImageUploadRes> bean);
    }

    interface Presenter {
        void addUserSign(final String sign, final String time, CurrentSignInfo currentSignInfos,String version);
        void getHeadImgUrl(String sign, String time, MultipartBody.Part file, String userId, String type);
    }

    interface Model {
        Observable<BaseBean<CurrentSignInfoRes>> addUserSign(final String sign, final String time, CurrentSignInfo currentSignInfos,String version);
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part file, String userId, String type);
    }
}
