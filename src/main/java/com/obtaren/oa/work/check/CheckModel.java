/*
 * Implements the clock-in Model by passing each call's arguments unchanged to a service interface
 * created through RetrofitClient.getInstance().createService. The four sign-in calls use
 * ServiceOAWork, getUserInfo uses ServiceAccount, and flowListOfKq uses ServiceOAFlow. The class
 * keeps no state of its own; each method builds its service object at call time and returns the
 * service's Observable as is, so subscribing, threading and error handling are left to the caller.
 */
package com.obtaren.oa.work.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAFlow;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description 打卡
 */
public class CheckModel implements CheckContact.Model {
    @Override
    public Observable<BaseBean<CurrentSignInfoRes>> getCurrentSignInfo(String token, String userId,CurrentSignInfo currentSignInfo,String companyId) {
        // The same CurrentSignInfo object serves both the query here and addUserSign below, so its
        // fields must suit both calls.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCurrentSignInfo(token, userId,currentSignInfo,companyId);
    }

    @Override
    public Observable<BaseBean<CurrentSignInfoRes>> addUserSign(String token, String userId, CurrentSignInfo currentSignInfo, String companyId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addUserSign(token, userId,currentSignInfo,companyId);
    }

    @Override
    public Observable<BaseBean<DaySignInfoRes>> selectUserSignII(String token, String userId, String companyId, String startDate,String endDate) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selectUserSignII(token,userId,companyId,startDate,endDate);
    }

    @Override
    public Observable<BaseBean<ArrayList<SignStatusRes>>> selectSignStatus(String token, String userId, String companyId,String startDate, String endDate) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selectSignStatus(token,userId,companyId,startDate,endDate);
    }

    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String token, String userId, String companyId) {
        // The third argument is passed as companyId, although the matching Presenter method names
        // it company.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(token,userId,companyId);
    }

    @Override
    public Observable<BaseBean<ArrayList<ApplyId>>> flowListOfKq(String token, String userId, String companyId) {
        // Uses the flow service rather than the work service, so the review list follows that
        // service's rules for the token and ids.
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class).flowListOfKq(token,userId,companyId);
    }

}
