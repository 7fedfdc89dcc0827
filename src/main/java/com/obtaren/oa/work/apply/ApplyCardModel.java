/*
 * Passes each upload argument, in order, to upLoadImg on the ServiceAccount service built by the
 * shared RetrofitClient, and returns that observable unchanged for the presenter to schedule and
 * subscribe.
 */
package com.obtaren.oa.work.apply;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class ApplyCardModel implements ApplyCardContact.Model{
    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String cardId, String millis, MultipartBody.Part images, String userid, String user) {
       return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(cardId,millis,images,userid,user);
    }
}
