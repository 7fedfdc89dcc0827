/*
 * Connects the check screen's view to CheckModel: each public method forwards its arguments
 * unchanged to the model method of the same name, routes the returned stream through
 * RxScheduler.Obs_io_main and the view's bindAutoDispose, and passes the whole BaseBean response
 * to the view method of the same name. The first four requests wrap the call in showLoading and
 * hideLoading and hide the indicator on both success and error. getUserInfo and flowListOfKq show
 * no indicator and leave errors to ApiSubscriber. Every method checks for an attached view once,
 * before the request starts.
 */
package com.obtaren.oa.work.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class CheckPresenter extends BasePresenter<CheckContact.View> implements CheckContact.Presenter {

    /**
     * One model instance is created with the presenter and shared by all six requests.
     */
    private CheckContact.Model model = new CheckModel();

    @Override
    public void addUserSign(String userId, String companyId, CurrentSignInfo currentSignInfo, String photograph) {
        // Returns before calling the model when no view is attached, so no request is sent and
        // showLoading is never called. The check is not repeated inside the callbacks below.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.addUserSign(userId, companyId, currentSignInfo, photograph)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CurrentSignInfoRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CurrentSignInfoRes> baseBean) {
                        // The view gets the full BaseBean wrapper rather than only the payload, so
                        // it reads the response itself. The indicator is hidden only after the
                        // view callback returns.
                        mView.addUserSign(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps ApiSubscriber's own error handling. The override
                        // only adds hideLoading, because without it the indicator started above
                        // would stay visible after a failed request.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCurrentSignInfo(String userId, String companyId, CurrentSignInfo currentSignInfo, String photograph) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getCurrentSignInfo(userId, companyId, currentSignInfo, photograph)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CurrentSignInfoRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CurrentSignInfoRes> baseBean) {
                        mView.getCurrentSignInfo(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selectUserSignII(String userId, String companyId, String token, String brandId, String date) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.selectUserSignII(userId, companyId, token, brandId, date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<DaySignInfoRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DaySignInfoRes> baseBean) {
                        mView.selectUserSignII(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selectSignStatus(String userId, String companyId, String token, String brandId, String date) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.selectSignStatus(userId, companyId, token, brandId, date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<SignStatusRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<SignStatusRes>> baseBean) {
                        // The payload here is a list of SignStatusRes, still inside the BaseBean
                        // wrapper.
                        mView.selectSignStatus(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserInfo(String userId, String token, String companyId) {
        if (!isViewAttached()) return;
        // No showLoading here, and onError is not overridden, so a failure reaches only
        // ApiSubscriber's default handling. The argument order is userId, token, companyId, which
        // differs from the other methods.
        model.getUserInfo(userId, token, companyId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> baseBean) {
                        mView.getUserInfo(baseBean);
                    }
                });
    }

    @Override
    public void flowListOfKq(String userId, String companyId, String token) {
        if (!isViewAttached()) return;
        // Follows the same pattern as getUserInfo: no loading indicator and default error
        // handling.
        model.flowListOfKq(userId, companyId, token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ApplyId>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ApplyId>> baseBean) {
                        mView.flowListOfKq(baseBean);
                    }
                });
    }
}
