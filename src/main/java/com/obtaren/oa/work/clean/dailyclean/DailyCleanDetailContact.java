/*
 * Defines the contract for the daily-clean detail screen: one record is loaded by id, and a check
 * result is submitted for it. The View receives each server response, the Presenter starts each
 * request, and the Model turns each request into an Observable.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.RoomCleanDetail;
import com.obtaren.oa.roombean.RoomCheckRes;

import io.reactivex.Observable;

/**
 * 驻场保洁-日常保洁-详情 View
 */

public interface DailyCleanDetailContact {

    /**
     * Both callbacks get the full response wrapper, so the screen itself must read the status and
     * payload in it.
     */
    interface View extends BaseView{
        void getRoomCleanById(BaseBean<RoomCleanDetail> baseBean);
        void check(BaseBean<EmptyBean> baseBean);
    }

    interface Presenter{
        void getRoomCleanById(String token,String id,String userType);
        void check(String token,String userId,RoomCheckRes roomCheckRes,String userType);
    }

    /**
     * The parameters match the Presenter's one for one; the Presenter passes them through
     * unchanged.
     */
    interface Model{
        Observable<BaseBean<RoomCleanDetail>> getRoomCleanById(String token,String id,String userType);

        Observable<BaseBean<EmptyBean>> check(String token,String userId,RoomCheckRes roomCheckRes,String userType);
    }
}
