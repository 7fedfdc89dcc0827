/*
 * Data layer for the notice screen. Each method gets the ServiceAccount Retrofit service from the
 * shared RetrofitClient instance and returns the call as an RxJava Observable, with no threading
 * or error handling of its own. NoticePresenter subscribes to these Observables.
 */
package com.obtaren.oa.chat.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class NoticeModel implements NoticeContact.Model {
    /**
     * 上传图片
     *
     * @param token  token
     * @param uuid   uuid
     * @param avatar 图片文件
     * @return Observable
     */
    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String token, String uuid,
                                                              MultipartBody.Part avatar, String type, String noticeId) {
        // The arguments go to upLoadImg unchanged, and the request only runs once the returned
        // Observable is subscribed.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .upLoadImg(token, uuid, avatar, type, noticeId);
    }

    /**
     * @param token token
     * @param uuid  uuid
     * @param post  NailRequest
     * @return Observable
     */
    @Override
    public Observable<BaseBean<EmptyBean>> postNail(String token, String uuid, NailRequest post, String state) {
        // Same pattern for postNail: every argument is passed through as given.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .postNail(token, uuid, post, state);
    }
}
