/*
 * Runs each room-state request for the attached view, and every method follows one pattern. It
 * skips the request when no view is attached, shows loading, calls the model, does the work on an
 * io thread and delivers results on the main thread. It ties the subscription to the view, then
 * hands the reply to the same-named View callback. The success and error paths both hide the
 * loading indicator, so each showLoading is matched once a reply or an error arrives.
 */
package com.obtaren.oa.work.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.roombean.TaskDetailReq;

public class RoomStatePresenter extends BasePresenter<RoomStateContact.View> implements RoomStateContact.Presenter {
    /**
     * Created in the constructor, so it is never null once the presenter exists.
     */
    private RoomStateContact.Model model;

    public RoomStatePresenter() {
        model = new RoomStateModel();
    }

    @Override
    public void check(String checkType, String checkUserId, RoomCheckRes req, String carNo) {
        // Returning early means no request is sent, no loading indicator appears and the caller
        // gets no callback at all.
        if (!isViewAttached())
            return;

        mView.showLoading();
        // Obs_io_main sets the threads before subscribing, and bindAutoDispose hands disposal to
        // the scope the view supplies, so callbacks that touch mView can be cut off when that
        // scope ends.
        model.check(checkType, checkUserId, req, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> result) {
                        // The result goes to the view before loading is hidden, so the callback
                        // runs while the indicator is still showing.
                        mView.check(result);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // The base handling runs first, and hiding is needed here too because the
                        // success path is the only other place the indicator is cleared.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomCleanByIds(String checkType, String checkUserId, String carNo) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.getRoomCleanByIds(checkType, checkUserId, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<TaskDetailReq>>() {
                    @Override
                    protected void onNextImpl(BaseBean<TaskDetailReq> result) {
                        // Delivers the task detail wrapper unchanged; the view decides what to do
                        // with its contents.
                        mView.getRoomCleanByIds(result);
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
    public void reClean(String checkType, String checkUserId, String carNo) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.reClean(checkType, checkUserId, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> result) {
                        mView.reClean(result);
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
    public void confirm(String checkType, String checkUserId, String carNo) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        // carNo is passed as the model's third parameter, which the model names repairSource.
        model.confirm(checkType, checkUserId, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> result) {
                        // Unlike the other methods, loading is hidden before the result is
                        // delivered, so the confirm callback runs with the indicator already gone.
                        mView.hideLoading();
                        mView.confirm(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void reRepair(String checkType, String checkUserId, String carNo) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.reRepair(checkType, checkUserId, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> result) {
                        mView.reRepair(result);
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
    public void getRoomRepairById(String checkType, String checkUserId, String carNo) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.getRoomRepairById(checkType, checkUserId, carNo)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomRepairRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomRepairRes> result) {
                        // Same order as the other loaders: deliver the repair details first, then
                        // clear the indicator.
                        mView.getRoomRepairById(result);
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
