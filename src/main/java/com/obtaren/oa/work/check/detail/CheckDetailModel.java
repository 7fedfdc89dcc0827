/*
 * Model that forwards the five request values unchanged to the selAttenceByMonth endpoint of the
 * ServiceOAWork service created by the shared RetrofitClient. It returns the resulting Observable
 * without subscribing to it.
 */
package com.obtaren.oa.work.check.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.KqMonthRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CheckDetailModel implements CheckDetailContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<KqMonthRes>>> selAttenceByMonth(String sign, String time, String userid, String Month, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selAttenceByMonth(sign, time, userid, Month, hotelId);
    }
}
