/*
 * Turns each contract call into a Retrofit request. Each method gets the shared RetrofitClient
 * instance, creates the matching service interface and passes its arguments on unchanged and in
 * the same order.
 */
package com.obtaren.oa.work.pb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.MyPbBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class PbModel implements PbContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<MyPbBean>>> selectUserSignGroupByCondition(String time, String authorization, String userid,String companyId, String signDate) {
        // Schedule queries go to ServiceOAWork, while the profile below comes from ServiceAccount.
        // The service is created again on each call rather than kept in a field.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selectUserSignGroupByCondition(time,authorization,userid,companyId,signDate);
    }

    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String time, String authorization, String userid) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(time,authorization,userid);
    }
}
