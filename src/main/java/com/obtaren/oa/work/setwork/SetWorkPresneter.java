/*
 * Runs the Model calls and passes each result to the attached View. Every method first returns
 * silently when no view is attached. It then applies RxScheduler.Obs_io_main and ties the
 * subscription to the view through bindAutoDispose. Only the two menu calls show and hide the
 * loading indicator; the two id lookups leave it alone.
 */
package com.obtaren.oa.work.setwork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class SetWorkPresneter extends BasePresenter<SetWorkContact.View> implements SetWorkContact.Presenter {
    /**
     * Set in the constructor, so a model exists before attachView or any request.
     */
    private SetWorkContact.Model model;

    public SetWorkPresneter() {
        model = new SetWorkModel();
    }

    @Override
    public void selectMenuInfo(String sign, String time, String hotelId) {
        // Returning here means no request is sent and mView is never touched while the view is
        // detached.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.selectMenuInfo(sign, time, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<MenuRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<MenuRes>> s) {
                        mView.selectMenuInfo(s);
                        // hideLoading runs after the view callback returns, so any work that
                        // callback does, such as finishing the screen, happens before the dialog
                        // is dismissed.
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps ApiSubscriber's own error handling. This override
                        // only adds hiding the indicator, so a failed request does not leave it on
                        // screen.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateMenuInfo(String sign, String time, IconVisbRes iconVisbRes, String version) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.updateMenuInfo(sign, time, iconVisbRes, version).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> s) {
                        mView.updateMenuInfo(s);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selectDeptByMenuId(String sign, String time, String hotelId) {
        // No showLoading is called here, so no onError override is needed to hide it. Failures go
        // to ApiSubscriber's default handling.
        if (!isViewAttached()) return;

        model.selectDeptByMenuId(sign, time, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String[]>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String[]> s) {
                        mView.selectDeptByMenuId(s);
                    }
                });
    }

    @Override
    public void selectUserIdByMenuId(String sign, String time, String hotelId) {
        if (!isViewAttached()) return;

        model.selectUserIdByMenuId(sign, time, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String[]>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String[]> s) {
                        mView.selectUserIdByMenuId(s);
                    }
                });
    }
}
