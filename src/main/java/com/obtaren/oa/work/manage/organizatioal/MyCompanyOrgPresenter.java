/*
 * Runs the company lookup for the attached view. It takes the model's Observable, applies the
 * shared scheduler transformer and the view's lifecycle binding, and hands each successful result
 * to the view.
 */
package com.obtaren.oa.work.manage.organizatioal;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class MyCompanyOrgPresenter extends BasePresenter<MyCompanyOrgContact.View> implements MyCompanyOrgContact.Presenter {

    private MyCompanyOrgContact.Model model = new MyCompanyOrgModel();

    @Override
    public void selectHotelByAdminUser(String sign, String time, String userId) {
        // Returns without any request when no view is attached, since both the bindAutoDispose
        // call and the result callback dereference mView.
        if (!isViewAttached()){
            return;
        }
        model.selectHotelByAdminUser(sign, time, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyRes>> arrayListBaseBean) {
                        mView.selectHotelByAdminUser(arrayListBaseBean);
                    }
                });
    }
}
