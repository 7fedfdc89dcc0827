/*
 * Presenter for the hotel list. selectHotelByRelation shows loading on the view and subscribes to
 * the AddOrignizeModel request. On success it hands the list to the view before hiding loading. On
 * failure it runs ApiSubscriber's default error handling and hides loading as well.
 */
package com.obtaren.oa.work.preson.addorignize;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class AddOrignizePresenter extends BasePresenter<AddOrignizeContact.View> implements AddOrignizeContact.Presenter {
    private AddOrignizeContact.Model model;

    public AddOrignizePresenter() {
        this.model = new AddOrignizeModel();
    }


    @Override
    public void selectHotelByRelation(String sign, String timestamp,String userId) {
        // When no view is attached the request is never made, so callers must call attachView
        // first.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectHotelByRelation(sign, timestamp,userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> companyTypeRes) {
                        mView.selectHotelByRelation(companyTypeRes);
                        mView.hideLoading();

                    }
                    @Override
                    protected void onError() {
                        // The base handler runs first, then the indicator shown before the request
                        // is cleared.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
