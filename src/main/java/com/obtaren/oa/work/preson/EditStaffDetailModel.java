/*
 * Implements the edit screen's data calls by forwarding each one to the ServiceAccount Retrofit
 * service and returning that service's Observable unchanged for the presenter to subscribe to.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class EditStaffDetailModel implements EditStaffDetailContact.Model{
    //修改头像
    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sessionId,
                                                           String userId,
                                                           MultipartBody.Part file,
                                                           String modeltype,
                                                           String filename) {
        // A service proxy is requested from the RetrofitClient singleton on every call. Arguments
        // pass straight through in the same order, including the multipart file part.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                upLoadImg(sessionId,userId,file,modeltype,filename);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateHotelUser(String sessionId, String userId, HotelUserRes hotelUser, String fileName) {
        // Follows the same pattern as the upload, and the HotelUserRes object is passed on as
        // given.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                updateHotelUser(sessionId,userId,hotelUser,fileName);
    }
}
