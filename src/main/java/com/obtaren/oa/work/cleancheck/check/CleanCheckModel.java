/*
 * Turns each request into a network Observable by asking the RetrofitClient singleton for a
 * service interface and calling one endpoint on it. Nothing is sent until the presenter
 * subscribes. The class holds no state, so one instance can serve any number of calls.
 */
package com.obtaren.oa.work.cleancheck.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class CleanCheckModel implements CleanCheckContact.Model {

    @Override
    public Observable<BaseBean<EmptyBean>> check(String sign, String time,  RoomCheckRes repairRes, String userId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).check(sign, time, repairRes, userId);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl( String sign, String time, MultipartBody.Part files, String userId, String hotelId) {
        // Sends the multipart part through the account service's image upload call, not through
        // the work service that check uses.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign, time, files, userId, hotelId);
    }

}
