/*
 * Groups the model, view and presenter contracts for the attendance-detail query. The presenter
 * takes six request strings, the model turns them into an Observable, and the view receives the
 * wrapped list.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.DkDetailRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface DkDetailContact {
    interface Model {
        /**
         * In the shown fragments, type "0" asks for people who punched in and "4" for those
         * expected but missing.
         */
        Observable<BaseBean<ArrayList<DkDetailRes>>> selAttenceDetail(String sign, String time, String hotelId, String userid, String statisticDate, String type);
    }

    interface View extends BaseView {
        void selAttenceDetail(BaseBean<ArrayList<DkDetailRes>> beans);
    }

    interface Presenter {
        void selAttenceDetail(String sign, String time, String hotelId, String userid, String statisticDate, String type);
    }
}
