/*
 * Runs the supervisor update for the attached view and passes a successful response back to it.
 */
package com.obtaren.oa.work.manage.department;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DepartSetRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SelectPartManagePresenter extends BasePresenter<SelectPartManageContact.View> implements SelectPartManageContact.Presenter {
    private SelectPartManageContact.Model model = new SelectPartManageModel();
    @Override
    public void updateDeptDirector(String authorization, String time, DepartSetRes departSetRes, String versionQuery) {
        // With no view attached the call is dropped silently, so attachView must come first.
        if (!isViewAttached()) return;
        // The as(bindAutoDispose()) step ties the subscription to the view's lifecycle, so it is
        // disposed of when the view goes away.
        model.updateDeptDirector(authorization, time, departSetRes, versionQuery)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    // Only the success path is overridden here, so View.updateDeptDirector runs
                    // only when a result is delivered.
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                        mView.updateDeptDirector(baseBean);
                    }
                });
    }
}
