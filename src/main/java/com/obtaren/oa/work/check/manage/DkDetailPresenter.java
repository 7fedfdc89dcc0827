/*
 * Runs the attendance-detail request for an attached view. It shows a loading indicator while the
 * request is in flight and hands the response to the view.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class DkDetailPresenter extends BasePresenter<DkDetailContact.View> implements DkDetailContact.Presenter {
    private DkDetailContact.Model model;

    public DkDetailPresenter() {
        this.model = new DkDetailModel();
    }

    @Override
    public void selAttenceDetail(String sign, String time, String hotelId, String userid, String statisticDate, String type) {
        // With no attached view nothing is requested, so attachView must come before this call.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.selAttenceDetail(sign, time, hotelId, userid, statisticDate, type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<DkDetailRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<DkDetailRes>> beans) {
                        mView.selAttenceDetail(beans);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        // The dialog is hidden on the error path as well as on success, so a
                        // failed request doesn't leave it on screen.
                        mView.hideLoading();
                    }
                });
    }
}
