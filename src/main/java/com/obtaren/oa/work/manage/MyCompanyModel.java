/*
 * Supplies the company-type list request: each call gets the ServiceAccount Retrofit service from
 * the shared client and returns its Observable, which sends nothing until subscribed.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MyCompanyModel implements MyCompanyContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelInfoByAdmin(String curTime, String sign, String userName) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .selectHotelInfoByAdmin(curTime, sign, userName);
    }
}
