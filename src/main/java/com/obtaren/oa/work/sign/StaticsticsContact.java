/*
 * Declares the view, presenter and model roles for loading one day's check-in statistics. The
 * presenter takes a signature, time, hotel id and date, gets an Observable from the model, and
 * passes the wrapped CheckInRes back to the view.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CheckInRes;

import io.reactivex.Observable;

public interface StaticsticsContact {

    interface View extends BaseView {
        void selDateCheckInv2(BaseBean<CheckInRes> checkInResBaseBean);
    }

    interface Presenter {
        void selDateCheckInv2(String sign,String time,String hotelId,String date);
    }

    interface Model {
        Observable<BaseBean<CheckInRes>> selDateCheckInv2(String sign,String time,String hotelId,String date);
    }

}
