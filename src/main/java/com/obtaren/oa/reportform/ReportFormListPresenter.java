/*
 * Runs the report menu request for the attached view. It shows loading, then subscribes to the
 * model's Observable on the schedulers from RxScheduler. bindAutoDispose ties the subscription to
 * the view's lifecycle. On success it hides loading and hands the result to the view; on error it
 * hides loading after the base ApiSubscriber handling.
 */
package com.obtaren.oa.reportform;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

/**
 * 报表 presenter
 *
 */
public class ReportFormListPresenter extends BasePresenter<ReportFormListContact.View> implements ReportFormListContact.Presenter {
    private ReportFormListContact.Model model = new ReportFormListModel();

    @Override
    public void selectFlowMenuInfo(String sign, String timeStrap, String menuId) {
        // With no view attached the request is skipped entirely, because every callback below
        // needs mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectFlowMenuInfo(sign, timeStrap, menuId)
                .compose(RxScheduler.<BaseBean<ArrayList<FlowMenu>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<FlowMenu>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<FlowMenu>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<FlowMenu>> baseBean) {
                        mView.hideLoading();
                        mView.selectFlowMenuInfo(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
