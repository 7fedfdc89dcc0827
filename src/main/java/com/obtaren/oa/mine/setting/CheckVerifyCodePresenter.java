/*
 * Runs the SMS send and check requests for CheckVerifyCodeActivity. Each request shows the view's
 * loading dialog and subscribes to the model's Observable through RxScheduler's transformer and
 * the view's bindAutoDispose. On success it passes the result to the view and then hides loading.
 * On error, ApiSubscriber's default handling runs first and the dialog is hidden after it.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class CheckVerifyCodePresenter extends BasePresenter<CheckVerifyCodeContract.View> implements CheckVerifyCodeContract.Presenter {
    private CheckVerifyCodeContract.Model model = new CheckVerifyCodeMode();

    @Override
    public void getSmsCode(String sign,String time,String  phone,String type) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attach check, so the early return never leaves a dialog
        // on screen.
        mView.showLoading();
        model.getSmsCode(sign, time, phone, type)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                       // The view callback runs before hideLoading, so checkSms's navigation and
                       // finish happen while the dialog is still up.
                       mView.getSmsCode(res);
                       mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        // Hiding the dialog here covers the failure path, which never reaches
                        // onNextImpl.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void checkSms(String sign, String time, UserPwdVo vo, String type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.checkSms(sign, time, vo,type)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        mView.checkSms(res);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
