/*
 * Implements the Tj model by forwarding each request, with its arguments unchanged and in the same
 * order, to a Retrofit service. The service comes from the shared RetrofitClient and is
 * ServiceAccount, ServiceOAWork or ServiceOAFlow, depending on the call.
 */
package com.obtaren.oa.work.check.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAFlow;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TjModel implements TjContact.Model {

    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String token, String user, String compId) {
        // Nothing here subscribes; the caller decides when the returned Observable runs.
        // createService is called on every request, and this class does not cache the result.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .getUserInfo(token,user,compId);
    }

    @Override
    public Observable<BaseBean<SelectAttenceRes>> selectMonthAttence(String companyId, String userId, String token, String time, String signLimits) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .selectMonthAttence(companyId,userId,token,time,signLimits);
    }

    @Override
    public Observable<BaseBean<ArrayList<ApplyId>>> flowListOfKq(String type, String pageNo, String pageSize) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAFlow.class)
                .flowListOfKq(type,pageNo,pageSize);
    }

}
