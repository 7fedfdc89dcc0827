/*
 * Supplies the network calls behind the staff work order screen: each method gets a service from
 * the shared RetrofitClient and returns its Observable for the caller to subscribe to. User info,
 * image upload and post lookup go through ServiceAccount; repair check, repair submit, order
 * lookup and parts config go through ServiceOAWork. Every call carries a signature and timestamp
 * that the caller computes. The class holds no state and passes its arguments on in the same
 * order.
 */
package com.obtaren.oa.work.repair.staff.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairRes;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class StaffWorkModel implements StaffWorkContact.Model {
    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String timesTamp, String account) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .getUserInfo(sign,timesTamp,account);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> checkRepairWork(String sign, String timesTamp, RoomRepair roomRepair, String versionCode) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .checkRepairWork(sign,timesTamp,roomRepair,versionCode);
    }



    @Override
    public Observable<BaseBean<RoomRepairRes>> getRoomRepairById(String sign, String timesTamp, String id) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomRepairById(sign,timesTamp,id);
    }


    /**
     * Forwards to the account service's upLoadImg with the multipart file part, user id and type;
     * the activity calls it once per reply image.
     */
    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String timesTamp,
                                                              MultipartBody.Part requestBody,String userid, String type) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .upLoadImg(sign,timesTamp,requestBody,userid, type);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addRepairWork(String sign, String timesTamp, AddRoomRepair addRoomRepair, String versionCode) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .addRepairWork(sign,timesTamp,addRoomRepair,versionCode);
    }

    @Override
    public Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String sign, String timeStamp, String userid, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .getPostByUserId(sign,timeStamp,userid,hotelId);
    }


    /**
     * configType selects which config list is returned; the activity asks with "3".
     */
    @Override
    public Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(String sign, String timeStamp,
                                                                          String hotelId, String configType) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomCleanConfig(sign,timeStamp,hotelId,configType);
    }



}
