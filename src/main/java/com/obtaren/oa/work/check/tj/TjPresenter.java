/*
 * Runs the three Tj requests from the model and hands each result to the attached view. Each
 * method returns at once when no view is attached. Otherwise it composes the Observable with
 * RxScheduler.Obs_io_main(), ties the subscription to the view through bindAutoDispose, and
 * subscribes with an ApiSubscriber whose onNextImpl passes the BaseBean to the view method of the
 * same name. Only the monthly request shows a loading indicator.
 */
package com.obtaren.oa.work.check.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class TjPresenter extends BasePresenter<TjContact.View> implements TjContact.Presenter {
    /**
     * TjModel has no fields, so this one instance serves every call.
     */
    private TjContact.Model model = new TjModel();
    @Override
    public void getUserInfo(String token, String user, String compId) {
        // The guard is needed because mView is dereferenced just below for bindAutoDispose.
        if (!isViewAttached()) return;
        model.getUserInfo(token,user,compId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> bean) {
                        mView.getUserInfo(bean);
                    }
                });
    }

    @Override
    public void selectMonthAttence(String companyId, String userId, String token , String time,String signLimits) {
        if (!isViewAttached()) return;
        // showLoading is paired with hideLoading in both onNextImpl and onError, so the indicator
        // closes whether the request succeeds or fails.
        mView.showLoading();
        model.selectMonthAttence(companyId,userId,token,time,signLimits)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SelectAttenceRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SelectAttenceRes> userInfoRes) {
                        mView.selectMonthAttence(userInfoRes);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError() runs ApiSubscriber's own error handling before the
                        // indicator is hidden.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void flowListOfKq(String type, String pageNo, String pageSize) {
        if (!isViewAttached()) return;
        model.flowListOfKq(type,pageNo,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ApplyId>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ApplyId>> bean) {
                        mView.flowListOfKq(bean);
                    }
                });
    }
}
