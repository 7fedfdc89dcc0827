/*
 * Runs the set-password request for the attached view. It shows loading, subscribes to the model's
 * observable through RxScheduler.Obs_io_main and the view's auto-dispose binding, and passes the
 * result back before hiding loading.
 */
package com.obtaren.oa.mine.setting;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SetNewPwsPrestener extends BasePresenter<SetNewPwsContract.View> implements SetNewPwsContract.Presenter {

    private SetNewPwsContract.Model model;

    public SetNewPwsPrestener() {
        this.model = new SetNewPwsModel();
    }

    @Override
    public void setNewPws(String userId, String verifyCode, UserPwdVo userPwdVo, String token) {
        // With no attached view nothing is sent and no loading is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.setNewPws(userId, verifyCode, userPwdVo, token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> showResult) {
                        mView.setNewPws(showResult);
                        // Loading is hidden only after the view has handled the result.
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // The base ApiSubscriber error handling runs first, then the loading
                        // indicator is hidden.
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }
}
