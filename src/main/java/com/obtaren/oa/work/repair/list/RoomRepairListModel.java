/*
 * Model for the room-repair list that builds the ServiceOAWork service from the shared
 * RetrofitClient and passes each request's arguments through unchanged and in the same order. Each
 * call returns the service's Observable; nothing here subscribes or picks a thread, so the caller
 * decides when the request runs.
 */
package com.obtaren.oa.work.repair.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomRepairList;

import io.reactivex.Observable;

public class RoomRepairListModel implements RoomRepairListContact.Model{
    @Override
    public Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByUserId(String sign, String datetime, String userId, String hotelId, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomRepairWorkByUserId(sign, datetime,userId,hotelId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByAssignUserId(String sign, String datetime, String userId, String hotelId, String type,int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomRepairWorkByAssignUserId(sign, datetime,userId,hotelId,type,pageNum,pageSize);
    }
}
