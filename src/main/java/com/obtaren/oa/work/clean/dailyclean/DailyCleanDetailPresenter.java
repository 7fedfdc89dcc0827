/*
 * Runs the detail screen's two requests, loading a record and submitting a check, and hands each
 * result back to the attached view. Each request shows a loading state, runs through the model,
 * switches threads with RxScheduler, and is bound to the view's lifecycle. A success or an error
 * always ends by hiding the loading state.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.RoomCleanDetail;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckRes;

/**
 * 驻场保洁-日常保洁-详情 Presenter
 */

public class DailyCleanDetailPresenter extends BasePresenter<DailyCleanDetailContact.View> implements DailyCleanDetailContact.Presenter {
    /**
     * Created in the constructor and never replaced, so each presenter owns its own model.
     */
    private DailyCleanDetailContact.Model model;

    public DailyCleanDetailPresenter() {
        model = new DailyCleanDetailModel();
    }

    @Override
    public void check(String token, String userId, RoomCheckRes roomCheckRes, String userType) {
        // With no view attached the request is skipped entirely and no loading state appears.
        if(!isViewAttached()){
            return;
        }
        // This loading state is hidden in both onNextImpl and onError below, so every path that
        // completes the request closes it.
        mView.showLoading();
        // The composed scheduler moves the work between io and main threads, and bindAutoDispose
        // ties the subscription to the view so it is disposed along with the view.
        model.check(token, userId, roomCheckRes, userType)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                        // The result is delivered before the loader is hidden here, the reverse of
                        // the order in getRoomCleanById.
                        mView.check(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the loader is hidden; the view
                        // gets no check callback on failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomCleanById(String token, String id, String userType) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getRoomCleanById(token, id, userType)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCleanDetail>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCleanDetail> baseBean) {
                        // The loader is hidden before the detail is handed over, so anything the
                        // view shows in getRoomCleanById appears after the loading state is gone.
                        mView.hideLoading();
                        mView.getRoomCleanById(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
