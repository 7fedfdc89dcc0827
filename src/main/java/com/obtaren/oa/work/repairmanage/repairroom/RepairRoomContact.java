/*
 * Defines the view, presenter and model roles for two repair queries: a leader list fetched by
 * hotel, and a paged list of repair work for a check user. Presenter methods take the request
 * fields and return nothing; Model methods return an Observable of the same BaseBean payload that
 * the matching View callback accepts.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface RepairRoomContact {
    interface View extends BaseView {
        void getRepairRoomListByCheckUserId(BaseBean<ArrayList<RoomRepairLeader>> bean);
        void getRoomRepairWorkByCheckUserId(BaseBean<RoomRepairList> bean);
    }

    interface Presenter {
        void getRepairRoomListByCheckUserId(String sign, String timestamp, String type, String hotelId);
        void getRoomRepairWorkByCheckUserId(String sign, String timestamp, String checkUserId, String type, String status, int pageNum, int pageSize);
    }

    interface Model {
        Observable<BaseBean<ArrayList<RoomRepairLeader>>> getRepairRoomListByCheckUserId(String sign, String timestamp, String type, String hotelId);
        Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByCheckUserId(String sign, String timestamp, String checkUserId, String type,String status, int pageNum, int pageSize);
    }
}
