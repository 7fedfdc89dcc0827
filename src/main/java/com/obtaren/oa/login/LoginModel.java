/*
 * Implements the login Model by forwarding each call, with its arguments unchanged, to the
 * matching method of a ServiceAccount obtained from the RetrofitClient singleton. Each call asks
 * RetrofitClient.getInstance().createService again. The Observable is returned unsubscribed, so
 * subscribing, threading and disposal are left to the caller.
 */
package com.obtaren.oa.login;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> getSmsCode(String sign, String timeStamp, String phone, String type) {
        // phone and type are passed straight through as separate arguments; no body object is
        // built here.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .getSmsCode(sign, timeStamp, phone, type);
    }

    @Override
    public Observable<BaseBean<LoginRes>> loginSms(String sign, String timeStamp, PhoneSmsCode phoneSmsCode) {
        // The whole PhoneSmsCode object is handed to the service as a single argument.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .loginSms(sign, timeStamp, phoneSmsCode);
    }

    @Override
    public Observable<BaseBean<LoginRes>> loginPws(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery) {
        // The contract's loginPws maps to the service method named loginPwd.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .loginPwd(sign, timeStamp, phoneSmsCode,versionQuery);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> forgetPwd(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery) {
        // versionQuery is forwarded as the fourth argument, the same way loginPwd receives it.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .forgetPwd(sign, timeStamp, phoneSmsCode,versionQuery);
    }

    @Override
    public Observable<BaseBean<UrlRes>> getH5Url(String sign, String timeStamp) {
        // Takes only the signature and timestamp, with no body or extra query.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .getH5Url(sign, timeStamp);
    }
}
