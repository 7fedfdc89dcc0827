/*
 * Builds each request from the shared Retrofit client. The record lookup and both confirm calls go
 * through ServiceOAWork; the post lookup goes through ServiceAccount. Every method passes its
 * arguments through unchanged and returns the Observable without subscribing, so nothing is sent
 * until the presenter subscribes.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCheck;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CheckListDetailModel implements CheckListDetailContact.Model {

    @Override
    public Observable<BaseBean<RoomCheck>> getRoomCheckById(String sign, String time, String id) {
        // A service instance is created on each call; the model keeps none.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomCheckById(sign,time,id);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> confirmCheck(String sign, String time, String crtUserId, String hotelId, String reserveId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).confirmCheck(sign,time,crtUserId,hotelId,reserveId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> confirm(String sign, String time, String reserveId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).confirm(sign,time,reserveId);
    }

    @Override
    public Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String sign, String time, String id, String hotelId) {
        // Unlike the other three calls, this one uses the account service.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getPostByUserId(sign,time,id,hotelId);
    }
}
