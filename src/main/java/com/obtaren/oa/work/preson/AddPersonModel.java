/*
 * Model for adding members: each method builds the ServiceAccount Retrofit service through the
 * RetrofitClient singleton and returns its Observable unchanged, leaving threading, disposal and
 * error handling to AddPersonPresenter.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.UserList;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AddPersonModel implements AddPersonContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String time, String userId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByRelation(sign, time, userId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addHotelUserByPhone(String sign, String time, UserList userList, String version) {
        // The UserList and version go to the service as given; nothing here validates them.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).addHotelUserByPhone(sign, time, userList, version);
    }
}
