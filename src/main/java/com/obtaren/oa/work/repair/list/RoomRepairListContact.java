/*
 * MVP contract for the room-repair list: the Presenter takes the signed request parameters, the
 * Model returns the server reply as an RxJava Observable, and the View receives the result through
 * a method of the same name. There are two queries, one by user id and one by assigned user id
 * with a type filter, and both are paged by pageNum and pageSize.
 */
package com.obtaren.oa.work.repair.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomRepairList;

import io.reactivex.Observable;

public interface RoomRepairListContact {
    interface Presenter {
        void getRoomRepairWorkByUserId(String sign, String datetime, String userId, String hotelId, int pageNum, int pageSize);
        /**
         * type carries the list filter as text, unlike the query by user id, which has none.
         */
        void getRoomRepairWorkByAssignUserId(String sign, String datetime, String userId, String hotelId, String type, int pageNum, int pageSize);

    }

    interface View extends BaseView {
        void getRoomRepairWorkByUserId(BaseBean<RoomRepairList> res);
        void getRoomRepairWorkByAssignUserId(BaseBean<RoomRepairList> res);

    }

    interface Model {
        Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByUserId(String sign, String datetime, String userId, String hotelId, int pageNum, int pageSize);
        Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByAssignUserId(String sign, String datetime, String userId, String hotelId, String type, int pageNum, int pageSize);
    }
}
