/*
 * Turns each room-state request into a call on the ServiceOAWork API obtained from the shared
 * RetrofitClient, and returns the resulting Observable unchanged. No threading or error handling
 * happens here; the presenter adds schedulers and subscribes. With Retrofit's RxJava adapter, the
 * request is only sent once something subscribes.
 */
package com.obtaren.oa.work.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.roombean.TaskDetailReq;

import io.reactivex.Observable;

public class RoomStateModel implements RoomStateContact.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> check(String roomId, String checkUserId, RoomCheckRes req, String carNo) {
        // The service is looked up on every call rather than kept in a field, and the arguments
        // are forwarded in the order they arrive.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .check(roomId, checkUserId, req, carNo);
    }

    @Override
    public Observable<BaseBean<TaskDetailReq>> getRoomCleanByIds(String checkType, String checkUserId, String carNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomCleanByIds(checkType, checkUserId, carNo);
    }

    @Override
    public Observable<BaseBean<String>> reClean(String checkType, String checkUserId, String carNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .reClean(checkType, checkUserId, carNo);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> reRepair(String checkType, String checkUserId, String carNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .reRepair(checkType, checkUserId, carNo);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> confirm(String checkType, String checkUserId, String repairSource) {
        // The third argument arrives from the presenter's carNo and is forwarded unchanged as the
        // service's third argument.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .confirm(checkType, checkUserId, repairSource);
    }

    @Override
    public Observable<BaseBean<RoomRepairRes>> getRoomRepairById(String checkType, String checkUserId, String carNo) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .getRoomRepairById(checkType, checkUserId, carNo);
    }
}
