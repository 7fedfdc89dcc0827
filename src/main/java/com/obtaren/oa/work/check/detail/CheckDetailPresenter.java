/*
 * Presenter that runs the monthly attendance query. It calls the model, applies RxScheduler's
 * thread transformer, ties the subscription to the view's lifecycle, and passes each response
 * delivered through ApiSubscriber to the view.
 */
package com.obtaren.oa.work.check.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.KqMonthRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class CheckDetailPresenter extends BasePresenter<CheckDetailContact.View> implements CheckDetailContact.Presenter {
    private CheckDetailContact.Model model;

    public CheckDetailPresenter() {
        model = new CheckDetailModel();
    }

    @Override
    public void selAttenceByMonth(String sign, String time, String userid, String Month, String hotelId) {
        // mView is used below both for the lifecycle converter and for delivery, so the request is
        // only started while a view is attached.
        if (!isViewAttached()) {
            return;
        }
        // compose must come before as. After as, the chain becomes AutoDispose's subscribe proxy,
        // and no further operators can be added.
        model.selAttenceByMonth(sign, time, userid, Month, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<KqMonthRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<KqMonthRes>> bean) {
                        // Each response delivered to onNextImpl is handed to the view unchanged.
                        mView.selAttenceByMonth(bean);
                    }
                });
    }
}
