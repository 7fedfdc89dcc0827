/*
 * Loads check-in statistics for a date and feeds them to the attached view. It shows loading
 * before the request and hides it on both success and error. The response is delivered only on
 * success, and with no attached view the call does nothing.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CheckInRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class StaticsticsPresenter extends BasePresenter<StaticsticsContact.View> implements StaticsticsContact.Presenter {
    private StaticsticsContact.Model model=new StaticsticsModel();

    @Override
    public void selDateCheckInv2(String sign, String time, String hotelId, String date) {
        if (!isViewAttached()){
            return;
        }
        // showLoading comes after the attach check, so a detached view never gets a loading call
        // that nothing would clear.
        mView.showLoading();
        model.selDateCheckInv2(sign,time,hotelId,date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CheckInRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CheckInRes> checkInResBaseBean) {
                        // hideLoading runs before delivery, so the indicator is cleared even if
                        // the view's handler throws.
                        mView.hideLoading();
                        mView.selDateCheckInv2(checkInResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
