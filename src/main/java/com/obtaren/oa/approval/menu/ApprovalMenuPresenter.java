/*
 * Drives the approval menu requests. Each method checks that a view is attached, shows loading,
 * and subscribes to the model's Observable through RxScheduler and the view's auto-dispose
 * binding. It then hides loading and hands the response or failure back to the view. The presenter
 * owns its own ApprovalMenuModel and relies on BasePresenter for mView.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class ApprovalMenuPresenter extends BasePresenter<ApprovalMenuContact.View> implements ApprovalMenuContact.Presenter {
    private ApprovalMenuContact.Model model;

    public ApprovalMenuPresenter() {
        model = new ApprovalMenuModel();
    }

    @Override
    public void selectFlowMenuInfo(String sign, String timeStrap, String menuId) {
        // Without an attached view, mView could neither show loading nor receive the result, so
        // the request is not started at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The Observable is only subscribed at the end of this chain. compose and as come before
        // subscribe so that the scheduling and the view binding apply to this request.
        model.selectFlowMenuInfo(sign, timeStrap, menuId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<FlowMenu>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<FlowMenu>> baseBean) {
                        mView.hideLoading();
                        mView.selectFlowMenuInfo(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // Failures here only hide loading; unlike in orderList, the view's onError
                        // is not called.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public
    void orderList(String sign, String timeStrap, ApprovalListReq approvalListReq, String versionName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.orderList(sign, timeStrap, approvalListReq, versionName)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ApprovalList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ApprovalList> baseBean) {
                        mView.hideLoading();
                        mView.orderList(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        // onError receives null rather than the throwable; the activity uses this
                        // call only to flag a failed load-more.
                        mView.onError(null);
                    }
                });
    }

}
