/*
 * Supplies the check-in statistics request. It creates the work service from the shared Retrofit
 * client and passes all four arguments through unchanged. The returned Observable sends nothing
 * until it is subscribed.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CheckInRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class StaticsticsModel implements StaticsticsContact.Model {
    @Override
    public Observable<BaseBean<CheckInRes>> selDateCheckInv2(String sign, String time, String hotelId, String date) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selDateCheckInv2(sign, time, hotelId, date);
    }
}
