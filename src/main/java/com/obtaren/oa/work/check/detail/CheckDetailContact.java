/*
 * Contracts for the attendance month view. The presenter takes a signature, a timestamp, a user
 * id, a month value and a hotel id. The model returns an Observable of the wrapped KqMonthRes
 * list, and the view receives that wrapper for each delivered response.
 */
package com.obtaren.oa.work.check.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.KqMonthRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CheckDetailContact {
    interface View extends BaseView {
        void selAttenceByMonth(BaseBean<ArrayList<KqMonthRes>> bean);
    }

    interface Presenter {
        void selAttenceByMonth(String sign, String time, String userid, String Month, String hotelId);
    }

    interface Model {
        Observable<BaseBean<ArrayList<KqMonthRes>>> selAttenceByMonth(String sign, String time, String userid, String Month, String hotelId);
    }
}
