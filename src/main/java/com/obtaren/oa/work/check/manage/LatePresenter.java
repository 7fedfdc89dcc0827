/*
 * Runs the attendance detail request for LateActivity: it checks the view is attached, shows
 * loading, subscribes to the model's Observable, and on success hides loading and hands the
 * response to the view. On failure it only hides loading after the base error handling.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.MonthTjDetailRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class LatePresenter extends BasePresenter<LateContact.View> implements LateContact.Presenter{
    /**
     * The model is created with the presenter, so every request from this presenter goes through
     * one LateModel.
     */
    private LateContact.Model model = new LateModel();
    @Override
    public void selSlaveMonthAttenceDetail(String sign, String time, String hotelId, String slave, String month, String kind) {
        // Without an attached view nothing is requested, since mView would be needed for loading
        // and for the result.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.selSlaveMonthAttenceDetail(sign,time,hotelId, slave, month, kind)
                .compose(RxScheduler.<BaseBean<ArrayList<MonthTjDetailRes>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<MonthTjDetailRes>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<MonthTjDetailRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<MonthTjDetailRes>> baseBean) {
                        mView.hideLoading();
                        mView.selSlaveMonthAttenceDetail(baseBean);
                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
