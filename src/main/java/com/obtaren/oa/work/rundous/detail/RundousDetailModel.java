/*
 * Implements the detail screen's model by forwarding each call to a Retrofit service. Every method
 * fetches the shared RetrofitClient instance and creates the service interface on each call. It
 * returns that service's Observable without subscribing, so no request starts until the presenter
 * subscribes. Room-cleaning config and room checks go through ServiceOAWork; image uploads and the
 * post lookup go through ServiceAccount.
 */
package com.obtaren.oa.work.rundous.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.AddRoomCheck;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public class RundousDetailModel implements RundousDetailContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String apiKey,
                                                                          String timestamp,
                                                                          String cleanRoomId,
                                                                          String buildingId) {
        // Arguments are passed by position, so the parameter named buildingId here carries the
        // contract's leadingUserId.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomCleanConfig(apiKey,
                timestamp,
                cleanRoomId,
                buildingId);
    }

    @Override
    public Observable<BaseBean<String>> addRoomCheck(String apiKey,
                                                     String timestamp,
                                                     AddRoomCheck bodyEntity,
                                                     String buildingId) {
        // The AddRoomCheck body is handed over as is; its serialization is left to the service
        // definition.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addRoomCheck(apiKey,
                timestamp,
                bodyEntity,
                buildingId);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String apiKey,
                                                              String timestamp,
                                                              MultipartBody.Part file,
                                                              String userId,
                                                              String buildingId) {
        // The contract's type and id arguments arrive here as userId and buildingId and become the
        // last two arguments of upLoadImg.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .upLoadImg(apiKey,timestamp,
                        file,
                        userId,
                        buildingId);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl1(String apiKey,
                                                               String timestamp,
                                                               MultipartBody.Part file,
                                                               String userId,
                                                               String buildingId) {
        // Builds the same upLoadImg request as getHeadImgUrl, with the same arguments.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .upLoadImg(apiKey,timestamp,
                        file,
                        userId,
                        buildingId);
    }

    @Override
    public Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String apiKey,
                                                                  String timestamp, String depIds, String company_type) {
        // The post lookup uses ServiceAccount, not ServiceOAWork, with depIds and company_type
        // forwarded unchanged.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .getPostByUserId(apiKey,
                        timestamp,
                        depIds,
                        company_type);
    }
}
