/*
 * Builds the hotel-by-relation request through the shared RetrofitClient's ServiceAccount service
 * and returns it as an Observable without subscribing to it.
 */
package com.obtaren.oa.work.preson.addorignize;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AddOrignizeModel implements AddOrignizeContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String timestamp,String userId) {

        // A service instance is requested on each call, and the request itself starts only when
        // the presenter subscribes.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByRelation(sign, timestamp,userId);
    }
}
