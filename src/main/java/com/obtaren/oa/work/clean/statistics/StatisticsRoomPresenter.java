/*
 * Fetches room-cleaning work-time statistics through the model and hands them to the attached
 * view, in three variants: by date, by month and as a team list. Each method follows the same
 * path. It returns early unless a view is attached, shows loading and calls the matching model
 * method. It schedules the request through RxScheduler and ties the subscription to the view's
 * lifecycle with bindAutoDispose. A result hides loading and then goes to the view method of the
 * same name; an error runs ApiSubscriber's own handling, hides loading and calls view.onError with
 * null.
 */
package com.obtaren.oa.work.clean.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckList;

public class StatisticsRoomPresenter extends BasePresenter<StatisticsRoomContact.View> implements StatisticsRoomContact.Presenter {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private StatisticsRoomContact.Model model;

    public StatisticsRoomPresenter() {
        model = new StatisticsRoomModel();
    }

    @Override
    public void getWorkTimeByDate(String signStr, String time, String roomId, String cleanDate, String salesName, int pageNum, int pageSize) {
        // Checked before showLoading, so no view method runs on a detached presenter and the
        // request is not made at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        // All seven arguments are passed to the model unchanged.
        model.getWorkTimeByDate(signStr, time, roomId, cleanDate, salesName,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> result) {
                        mView.hideLoading();
                        mView.getWorkTimeByDate(result);
                    }

                    @Override
                    protected void onError() {
                        // Keeps ApiSubscriber's own error handling, then hides the loading this
                        // call opened and tells the view.
                        super.onError();
                        mView.hideLoading();
                        // Passing null means the view receives no cause and cannot tell one
                        // failure from another.
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getWorkTimeByMonth(String signStr, String time, String roomId, String cleanDate, String salesName, int pageNum, int pageSize) {
        // Same flow as getWorkTimeByDate, but the result goes to the view's getWorkTimeByMonth.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getWorkTimeByMonth(signStr, time, roomId, cleanDate, salesName,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> result) {
                        mView.hideLoading();
                        mView.getWorkTimeByMonth(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getTeamWorkTimeList(String signStr, String time, String roomId, String cleanDate, String salesName, int pageNum, int pageSize) {
        // Same flow again, with the result delivered to the view's getTeamWorkTimeList.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getTeamWorkTimeList(signStr, time, roomId, cleanDate, salesName,pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> result) {
                        mView.hideLoading();
                        mView.getTeamWorkTimeList(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }
}
