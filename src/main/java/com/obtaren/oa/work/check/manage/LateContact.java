/*
 * Ties the three layers of the attendance detail screen: Model returns an Observable for the
 * request, Presenter starts it with the same six string arguments, and View receives the response.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.MonthTjDetailRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface LateContact {

    interface Model{
        /**
         * Arguments in order: sign, time, hotel id, user id, month and kind, all passed as
         * strings.
         */
        Observable<BaseBean<ArrayList<MonthTjDetailRes>>> selSlaveMonthAttenceDetail(String sign,String time,String hotelId, String slave,String month,String kind);
    }
    interface View extends BaseView {
        void selSlaveMonthAttenceDetail(BaseBean<ArrayList<MonthTjDetailRes>> baseBean);
    }
    interface Presenter{
        void selSlaveMonthAttenceDetail(String sign,String time,String hotelId, String slave,String month,String kind);
    }

}
