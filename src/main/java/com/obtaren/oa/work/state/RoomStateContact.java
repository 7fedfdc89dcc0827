/*
 * Declares the three layers of the room-state screen. The presenter takes request arguments and
 * asks the model for an Observable of the server reply. It then hands the whole reply wrapper to
 * the View callback of the same name, so each Presenter method pairs with one Model method and one
 * View method.
 */
package com.obtaren.oa.work.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.roombean.TaskDetailReq;

import io.reactivex.Observable;

public interface RoomStateContact {

    /**
     * Callbacks receive the whole BaseBean wrapper, so checking its status is left to the
     * implementing screen.
     */
    interface View extends BaseView {
        void check(BaseBean<EmptyBean> result);

        void getRoomCleanByIds(BaseBean<TaskDetailReq> result);

        void reClean(BaseBean<String> result);

        void reRepair(BaseBean<EmptyBean> result);

        void confirm(BaseBean<EmptyBean> result);

        void getRoomRepairById(BaseBean<RoomRepairRes> result);
    }

    interface Presenter {
        void check(String checkType, String checkUserId, RoomCheckRes req, String carNo);

        /**
         * The third argument travels by position to the model's third parameter, whatever it is
         * called at each layer.
         */
        void getRoomCleanByIds(String checkType ,String checkUserId, String userId);

        void reClean(String checkType, String checkUserId, String carNo);

        void reRepair(String checkType, String checkUserId, String carNo);

        void confirm(String checkType, String checkUserId, String carNo);
        
        void getRoomRepairById(String checkType, String checkUserId, String carNo);
    }

    interface Model {
        Observable<BaseBean<EmptyBean>> check(String roomId, String checkUserId, RoomCheckRes req, String carNo);

        Observable<BaseBean<TaskDetailReq>> getRoomCleanByIds(String checkType, String checkUserId, String carNo);

        Observable<BaseBean<String>> reClean(String checkType, String checkUserId, String carNo);

        Observable<BaseBean<EmptyBean>> reRepair(String checkType, String checkUserId, String carNo);

        Observable<BaseBean<EmptyBean>> confirm(String checkType, String checkUserId, String repairSource);
        
        Observable<BaseBean<RoomRepairRes>> getRoomRepairById(String checkType, String checkUserId, String carNo);
    }
}
