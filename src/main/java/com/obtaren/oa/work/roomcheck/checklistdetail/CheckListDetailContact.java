/*
 * Declares the three roles of the check-detail screen. Model returns one Observable per request,
 * Presenter takes the same arguments and starts that request, and View receives the reply for
 * each. Every request carries a sign and the time string it was computed from.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCheck;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CheckListDetailContact {

    interface Model {
        Observable<BaseBean<RoomCheck>> getRoomCheckById(String sign, String time, String id);

        /**
         * The activity passes the stored user id as crtUserId and its id extra as reserveId.
         */
        Observable<BaseBean<EmptyBean>> confirmCheck(String sign, String time, String crtUserId, String hotelId, String reserveId);

        Observable<BaseBean<EmptyBean>> confirm(String sign, String time, String reserveId);

        Observable<BaseBean<ArrayList<PostId>>> getPostByUserId(String sign, String time, String id, String hotelId);
    }

    /**
     * Each callback runs only after a successful reply; on error the presenter calls hideLoading
     * and none of these.
     */
    interface View extends BaseView {
        void getRoomCheckById(BaseBean<RoomCheck> bean);

        void confirmCheck(BaseBean<EmptyBean> bean);
        void confirm(BaseBean<EmptyBean> bean);

        void getPostByUserId(BaseBean<ArrayList<PostId>> bean);
    }

    interface Presenter {
        void getRoomCheckById(String sign, String time, String id);

        void confirmCheck(String sign, String time, String crtUserId, String hotelId, String reserveId);
        void confirm(String sign, String time, String reserveId);

        void getPostByUserId(String sign, String time, String id, String hotelId);
    }
}
