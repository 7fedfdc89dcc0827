/*
 * Supplies the two repair queries by asking the RetrofitClient singleton for a ServiceOAWork
 * service and returning its Observable unchanged, with every argument forwarded in the same order.
 * No service is cached here, so createService is called on each request.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;

import io.reactivex.Observable;

import java.util.ArrayList;

public class RepairRoomModel implements RepairRoomContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<RoomRepairLeader>>> getRepairRoomListByCheckUserId(String sign, String timestamp, String type, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRepairRoomListByCheckUserId(sign, timestamp, type, hotelId);
    }

    @Override
    public Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByCheckUserId(String sign, String timestamp, String checkUserId, String type,String status, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomRepairWorkByCheckUserId(sign, timestamp, checkUserId, type, status, pageNum, pageSize);
    }
}
