/*
 * Connects the report screen to its model: the constructor creates the model, and each selReport
 * call shows the loading dialog, then subscribes to the model's request through RxScheduler's
 * transformer with disposal bound to the view. A successful reply is handed to the view before
 * loading is hidden; an error runs the base handling and then hides loading.
 */
package com.obtaren.oa.work.selreport;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.SelReportRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SelReportPresenter extends BasePresenter<SelReportContact.View> implements SelReportContact.Presenter {
    private SelReportContact.Model model;

    public SelReportPresenter(){
        model = new SelReportModel();
    }


    @Override
    public void selReport(String sign, String timeStamp, String hotelId, String accountId, String menuId, String date) {
        // Without an attached view the call is dropped, so no dialog is shown and mView is never
        // used.
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.selReport(sign, timeStamp, hotelId, accountId, menuId, date)
                .compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SelReportRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SelReportRes> baseBean) {
                            mView.selReport(baseBean);
                            mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
