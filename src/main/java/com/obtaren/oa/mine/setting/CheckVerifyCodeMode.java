/*
 * Passes the SMS send and check requests straight to the ServiceAccount Retrofit service. The
 * Observables it returns do nothing until subscribed. A new service proxy is fetched from
 * RetrofitClient on every call.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class CheckVerifyCodeMode implements CheckVerifyCodeContract.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> getSmsCode(String sign, String time, String phone, String type) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getSmsCode(sign, time, phone, type);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> checkSms(String sign, String time, UserPwdVo vo, String type) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).checkSms(sign, time,vo,type);
    }
}
