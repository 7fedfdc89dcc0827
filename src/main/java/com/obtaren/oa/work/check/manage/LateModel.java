/*
 * Turns the detail request into a call on the ServiceOAWork Retrofit service, passing all six
 * arguments through unchanged.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.MonthTjDetailRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LateModel implements LateContact.Model{

    @Override
    public Observable<BaseBean<ArrayList<MonthTjDetailRes>>> selSlaveMonthAttenceDetail(String sign, String time, String hotelId, String slave, String month, String kind) {
        // A service instance is requested from the shared RetrofitClient on every call; nothing is
        // cached here.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selSlaveMonthAttenceDetail(sign,time,hotelId, slave, month, kind);
    }
}
