/*
 * Connects the model to the attached view: getUserInfo asks MineModel for the user record, applies
 * RxScheduler's transformer, ties the subscription to the view's AutoDispose scope and passes each
 * result to the view's getUserInfo.
 */
package com.obtaren.oa.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    private MineContract.Model model;

    public MinePresenter() {
        model = new MineModel();
    }

    @Override
    public void getUserInfo(String sign, String time, String userId) {
        // Without an attached view there is no scope or target, so no request is made.
        if (!isViewAttached()) return;
        model.getUserInfo(sign, time, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> baseBean) {
                        mView.getUserInfo(baseBean);
                    }
                });
    }

}
