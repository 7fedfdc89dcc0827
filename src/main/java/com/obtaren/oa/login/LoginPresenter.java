/*
 * Sends the login screens' network requests and hands each reply back to the attached view. Each
 * public method does nothing without an attached view. Otherwise it takes an Observable from the
 * LoginModel and applies RxScheduler's Obs_io_main transformer. It ties the subscription to the
 * view's lifecycle through bindAutoDispose and calls the matching view method from onNextImpl.
 * Only getSmsCode, loginSms and loginPws override onError to hide the loading state.
 */
package com.obtaren.oa.login;

import android.util.Log;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * One model per presenter, created with it. Every request below goes through this instance.
     */
    private LoginContract.Model model = new LoginModel();

    @Override
    public void getSmsCode(String key, String t, String account, String type) {
        // This return matters because mView is used right after, both for bindAutoDispose and in
        // the callbacks.
        if (!isViewAttached()) {
            return;
        }
        model.getSmsCode(key, t, account, type).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> resultBeanBaseBean) {
                        Log.w("login","login = "+resultBeanBaseBean.getCode()+"  "+resultBeanBaseBean.getMessage());
                        // The view hears of the reply before hideLoading. In LoginPhoneFragment
                        // this is where the code entry screen opens.
                        mView.getSmsCode(resultBeanBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps ApiSubscriber's own error handling, and the loading
                        // state is cleared after it.
                        super.onError();
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void loginSms(String key, String t, PhoneSmsCode phoneSmsCode) {
        if (!isViewAttached()) {
            return;
        }
        model.loginSms(key, t, phoneSmsCode).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<LoginRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<LoginRes> resultBeanBaseBean) {
                        mView.loginSms(resultBeanBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void loginPws(String key, String t, PhoneSmsCode phoneSmsCode, String loginPws) {
        if (!isViewAttached()) {
            return;
        }
        model.loginPws(key, t, phoneSmsCode, loginPws).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<LoginRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<LoginRes> resultBeanBaseBean) {
                        // Password login replies arrive through the view's loginSms, the same
                        // callback that SMS login uses.
                        mView.loginSms(resultBeanBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void getH5Url(String key, String t) {
        if (!isViewAttached()) {
            return;
        }
        // No onError override here, so a failure gets only ApiSubscriber's default handling and
        // the stored links stay as they were.
        model.getH5Url(key, t).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UrlRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UrlRes> resultBeanBaseBean) {
                        mView.getH5Url(resultBeanBaseBean);
                    }

                });
    }

    @Override
    public void forgetPwd(String key, String t, PhoneSmsCode phoneSmsCode, String forgetPws) {
        if (!isViewAttached()) {
            return;
        }
        model.forgetPwd(key, t, phoneSmsCode, forgetPws).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> resultBeanBaseBean) {
                        // The view receives the whole wrapped response and decides what to do with
                        // its code and message.
                        mView.forgetPwd(resultBeanBaseBean);
                    }

                });
    }

}
