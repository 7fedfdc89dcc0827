/*
 * Builds each request from the ServiceAccount Retrofit service, taken from the RetrofitClient
 * singleton on every call. The Observables are returned unsubscribed, so no network request is
 * made until the presenter subscribes to them.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class NoticePublishModel implements NoticePublishContact.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> addNotice(String sign, String time, NoticeReq noticeReq, String appVersion) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).addNotice(sign,time,noticeReq,appVersion);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part pic, String userId, String langType) {
        // The cover upload goes to the service's upLoadImg call; the arguments are passed through
        // unchanged.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign,time,pic,userId,langType);

    }
}
