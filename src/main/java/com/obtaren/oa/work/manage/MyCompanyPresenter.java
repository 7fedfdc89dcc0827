/*
 * Fetches the company-type list through the model and hands the response to the view. The request
 * is skipped when no view is attached. Otherwise the shared scheduler transform is applied, the
 * subscription is tied to the view through bindAutoDispose, and the response is passed to mView.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class MyCompanyPresenter extends BasePresenter<MyCompanyContact.View> implements MyCompanyContact.Presenter {
    private MyCompanyContact.Model model;

    public MyCompanyPresenter() {
        model = new MyCompanyModel();
    }

    @Override
    public void selectHotelInfoByAdmin(String curTime, String sign, String userName) {
        if (!isViewAttached()) {
            return;
        }
        model.selectHotelInfoByAdmin(curTime, sign, userName)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>(){
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> arrayListBaseBean) {
                        mView.selectHotelInfoByAdmin(arrayListBaseBean);
                    }
                });
    }
}
