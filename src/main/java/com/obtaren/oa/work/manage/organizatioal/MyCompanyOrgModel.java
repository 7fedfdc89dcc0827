/*
 * Supplies the model side of that contract by forwarding the request to the Retrofit service.
 */
package com.obtaren.oa.work.manage.organizatioal;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MyCompanyOrgModel implements MyCompanyOrgContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<CompanyRes>>> selectHotelByAdminUser(String sign, String time, String userId) {
        // Builds the service through the shared client on every call and passes sign, time and
        // userId unchanged; the request is sent only once the Observable is subscribed.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByAdminUser(sign, time, userId);
    }
}
