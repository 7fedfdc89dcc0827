/*
 * Model side of the company list: each call builds ServiceAccount from the shared RetrofitClient
 * and returns its selectHotelByRelation request, which is not sent until subscribed.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AddGroupModel implements AddGroupContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String t, String userid) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByRelation(sign,t,userid);
    }
}
