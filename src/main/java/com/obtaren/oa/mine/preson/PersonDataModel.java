/*
 * Hands each profile request straight to the ServiceAccount Retrofit service and returns its
 * Observable unchanged, so no request runs until the presenter subscribes. A service proxy is
 * fetched from the RetrofitClient singleton on every call instead of being kept in a field.
 */
package com.obtaren.oa.mine.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class PersonDataModel implements PersonDataContact.Model {
    @Override
    public Observable<BaseBean<UserAllRes>> improveUserInfo(String sign, String time, UserVo userVo, String sign_code) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).improveUserInfo(sign, time, userVo, sign_code);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part part, String folder, String versionQuery) {
        // Goes to upLoadImg, which sends the multipart file part, unlike setHeadImg below, which
        // sends a UserVo to uploadHeadImg.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign, time, part, folder, versionQuery);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> setHeadImg(String sign, String time, UserVo vo, String versionQuery) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).uploadHeadImg(sign, time,vo,versionQuery);
    }
}
