/*
 * Groups the View, Presenter and Model roles for publishing a notice. The Presenter methods take
 * the same arguments as the Model ones but return nothing; the Model returns Observables, and
 * results reach the View through methods with the same names as the Presenter calls.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NoticeReq;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface NoticePublishContact {

    interface View extends BaseView {
        void addNotice(BaseBean<EmptyBean> basebean);
        void getHeadImgUrl(BaseBean<ImageUploadRes> basebean);
    }

    interface Presenter {
        void addNotice(String sign, String time, NoticeReq noticeReq, String appVersion);
        void getHeadImgUrl(String sign, String time, MultipartBody.Part pic, String userId, String langType);

    }

    interface Model {
        Observable<BaseBean<EmptyBean>> addNotice(String sign, String time, NoticeReq noticeReq, String appVersion);
        Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part pic, String userId, String langType);

    }
}
