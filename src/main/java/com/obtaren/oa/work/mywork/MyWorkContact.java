/*
 * Defines the three roles for loading a user's room-cleaning assignments. The Model returns an
 * Observable of the wrapped response, the Presenter takes the same five request arguments and
 * drives the call, and the View receives the wrapped list.
 */
package com.obtaren.oa.work.mywork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.MyWorkList;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MyWorkContact {
    interface View extends BaseView {
        void getRoomCleanAssignByUserId(BaseBean<ArrayList<MyWorkList>> mWorkList);
    }

    interface Presenter {
        void getRoomCleanAssignByUserId(String sign, String interfaceCode, String hotelId, String userId, String date);
    }

    interface Model {
        Observable<BaseBean<ArrayList<MyWorkList>>> getRoomCleanAssignByUserId(String sign, String interfaceCode, String hotelId, String userId, String date);

    }
}
