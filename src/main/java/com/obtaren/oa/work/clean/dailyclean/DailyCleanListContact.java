/*
 * Defines the contract for the daily-clean list: two paged queries, one filtered by check status
 * and one for a room list, both returning a RoomDailyCleanList. The Presenter starts each query,
 * the Model returns it as an Observable, and the View receives the response.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomDailyCleanList;

import io.reactivex.Observable;

/**
 * 驻场保洁-日常保洁 View
 */

public interface DailyCleanListContact {

    /**
     * Each query has its own callback, so the view can tell which request a response belongs to.
     */
    interface View extends BaseView{
        void getCheckByCheckStatus(BaseBean<RoomDailyCleanList> baseBean);
        void getRoomLis(BaseBean<RoomDailyCleanList> baseBean);
    }

    interface Presenter{
        /**
         * The page and pageSize arguments set the paging; the two queries differ only in status
         * versus sp.
         */
        void getCheckByCheckStatus(String token,String communityId,String buildingId,String status,int type,int page,int pageSize);
        void getRoomLis(String token,String communityId,String buildingId,String sp,int type,int page,int pageSize);
    }

    interface Model{
        Observable<BaseBean<RoomDailyCleanList>> getCheckByCheckStatus(String token,String communityId,String buildingId,String status,int type,int page,int pageSize);
        Observable<BaseBean<RoomDailyCleanList>> getRoomLis(String token,String communityId,String buildingId,String sp,int type,int page,int pageSize);
    }
}
