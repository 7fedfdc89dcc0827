/*
 * Sends the create-company request through a ServiceAccount service obtained from the shared
 * RetrofitClient. The Observable is returned untouched, so scheduling and subscribing are left to
 * the presenter.
 */
package com.obtaren.oa.maillist.create;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class CreateModel implements CreateContract.Model {

    @Override
    public Observable<BaseBean<CreateRes>> addHotelInfo(String s, String t, CreateCompany createCompany, String versionCode) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).addHotelInfo(s,t,createCompany,versionCode);
    }
}
