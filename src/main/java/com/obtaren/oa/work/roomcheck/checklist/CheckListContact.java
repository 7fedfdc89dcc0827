/*
 * Defines the contract for the room-check list: the model returns an Observable for one page, the
 * presenter takes the same request arguments, and the view receives the parsed page.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomCheckListRes;

import io.reactivex.Observable;

public interface CheckListContact {

    interface View extends BaseView {

        void getRoomCheckList(BaseBean<RoomCheckListRes> roomCheckRes);
    }

    interface Model {

        /**
         * pageNum goes as an int and pageSize as a String, and both are passed to the service
         * unchanged.
         */
        Observable<BaseBean<RoomCheckListRes>> getRoomCheckList(String sign, String time, String userId, String hotelId, int pageNum, String pageSize);

    }

    interface Presenter {

        void getRoomCheckList(String sign, String time, String userId, String hotelId , int pageNum, String pageSize);

    }
}
