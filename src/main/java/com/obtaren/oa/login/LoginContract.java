/*
 * Defines the model, view and presenter roles of the login screen. Model methods return RxJava
 * Observables that wrap each response in BaseBean. Presenter methods take the same arguments but
 * return void. View receives the finished BaseBean as callbacks. Every request takes a sign and a
 * timeStamp before its own arguments, and the PhoneSmsCode object serves as the body for SMS
 * login, password login and password reset alike.
 */
package com.obtaren.oa.login;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.UrlRes;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * Request side: each method returns an Observable of BaseBean, using EmptyBean as the payload
     * type where the response carries no typed data.
     */
    interface Model {

        //获取验证码
        Observable<BaseBean<EmptyBean>> getSmsCode(String sign, String timeStamp, String phone, String type);

        //短信登录
        Observable<BaseBean<LoginRes>> loginSms(String sign, String timeStamp, PhoneSmsCode phoneSmsCode);

        //密码登录
        Observable<BaseBean<LoginRes>> loginPws(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery);

        //忘记密码
        Observable<BaseBean<EmptyBean>> forgetPwd(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery);

        //获取使用条款和隐私政策
        Observable<BaseBean<UrlRes>> getH5Url(String sign, String timeStamp);
    }

    /**
     * There is no callback for password login; loginSms is the only method here that accepts a
     * BaseBean<LoginRes>.
     */
    interface View extends BaseView {

        //获取验证码
        void getSmsCode(BaseBean<EmptyBean> bean);

        //短信登录
        void loginSms(BaseBean<LoginRes> bean);


        //忘记密码
        void forgetPwd(BaseBean<EmptyBean> bean);

        //获取使用条款和隐私政策
        void getH5Url(BaseBean<UrlRes> bean);
    }

    /**
     * Mirrors Model's request methods one for one, but returns void, so no result reaches the
     * caller directly.
     */
    interface Presenter {

        //获取验证码
        void getSmsCode(String sign, String timeStamp, String phone, String type);

        //短信登录
        void loginSms(String sign, String timeStamp, PhoneSmsCode phoneSmsCode);

        //密码登录
        void loginPws(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery);

        //忘记密码
        void forgetPwd(String sign, String timeStamp, PhoneSmsCode phoneSmsCode,String versionQuery);

        //获取使用条款和隐私政策
        void getH5Url(String sign, String timeStamp);
    }
}
