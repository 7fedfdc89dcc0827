/*
 * Fetches attendance details by passing all six parameters unchanged to the ServiceOAWork API from
 * the shared RetrofitClient.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class DkDetailModel implements DkDetailContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<DkDetailRes>>> selAttenceDetail(String sign, String time, String hotelId, String userid, String statisticDate, String type) {
        // With Retrofit's RxJava adapter, no request is sent until the presenter subscribes.
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .selAttenceDetail(sign, time, hotelId, userid, statisticDate, type);
    }
}
