/*
 * Performs the supervisor update by returning the Retrofit ServiceAccount call as an Observable.
 */
package com.obtaren.oa.work.manage.department;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DepartSetRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class SelectPartManageModel implements SelectPartManageContact.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> updateDeptDirector(String authorization, String time, DepartSetRes departSetRes, String versionQuery) {
        // A service instance is created on each call, and the returned Observable makes no request
        // until the presenter subscribes.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).updateDeptDirector(authorization, time, departSetRes, versionQuery);
    }
}
