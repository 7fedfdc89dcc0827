/*
 * Drives the room check list screen. Each of the twelve public methods checks that a view is
 * attached, shows the loading indicator, asks the Model for the matching Observable, and
 * subscribes with an ApiSubscriber that routes the outcome back to the view. A successful response
 * hides the indicator and goes to the View callback with the same name as the method. A failure
 * runs the subscriber's base error handling, hides the indicator and calls the view's onError with
 * null. The only state here is the Model instance and the mView reference inherited from
 * BasePresenter.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckList;

/**
 * mView is used both for the typed View callbacks and for showLoading, hideLoading, onError and
 * bindAutoDispose, none of which RoomCheckListContact.View declares itself.
 */
public class RoomCheckListPresenter extends BasePresenter<RoomCheckListContact.View> implements RoomCheckListContact.Presenter {

    /**
     * Created together with the presenter and never reassigned, so all twelve requests go through
     * the same RoomCheckListModel. Using a different data source means changing this initialiser.
     */
    private RoomCheckListContact.Model model = new RoomCheckListModel();

    @Override
    public void getDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        // The guard returns before showLoading, so with no attached view no request is made, the
        // indicator is left alone and no callback ever fires.
        if (!isViewAttached()) {
            return;
        }
        // The indicator is shown before the request is built. Each of the two handlers below calls
        // hideLoading, so both success and failure clear it.
        mView.showLoading();
        // The order matters: compose applies RxScheduler.Obs_io_main() first, then as converts the
        // result with the view's bindAutoDispose, and subscribe attaches the handlers. The binding
        // therefore wraps the already scheduled stream.
        model.getDayRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        // hideLoading runs first, so the indicator is already cleared when the
                        // view begins handling the data.
                        mView.hideLoading();
                        mView.getDayRoomCheck(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the indicator is cleared and
                        // the view is told through onError instead of its data callback.
                        super.onError();
                        mView.hideLoading();
                        // This override has no Throwable parameter, so it cannot see the cause. It
                        // passes null, which means the view receives no error object from this
                        // path.
                        mView.onError(null);
                    }
                });
    }

    /**
     * Follows the same flow as getDayRoomCheck, pairing Model.getMonthRoomCheck with
     * View.getMonthRoomCheck. In every method here, that name pairing is the only thing that
     * changes.
     */
    @Override
    public void getMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMonthRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getMonthRoomCheck(baseBean);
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
    public void getRoomByMonth(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomByMonth(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getRoomByMonth(baseBean);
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
    public void getRoomByDate(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomByDate(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getRoomByDate(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    /**
     * Repair queries use the same response type and flow as the room check queries. A screen that
     * shows several of them tells the results apart only by which View callback receives them.
     */
    @Override
    public void getMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMonthRepair(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getMonthRepair(baseBean);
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
    public void getDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDayRepair(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getDayRepair(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    /**
     * Team methods take the same seven arguments as the others. Which records come back depends on
     * the Model call alone, since this class treats every query identically.
     */
    @Override
    public void getTeamMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamMonthRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamMonthRoomCheck(baseBean);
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
    public void getTeamDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamDayRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamDayRoomCheck(baseBean);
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
    public void getTeamDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamDayRepair(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamDayRepair(baseBean);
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
    public void getTeamMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamMonthRepair(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamMonthRepair(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    /**
     * When a new query is added, its success handler must call the matching View callback. Calling
     * a neighbouring one would still compile, because every callback takes the same
     * BaseBean<RoomCheckList>.
     */
    @Override
    public void getTeamRoomList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamRoomList(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamRoomList(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    /**
     * Last of the twelve. Like the rest, it keeps no reference to its subscription, so this class
     * cannot cancel a request once it has started.
     */
    @Override
    public void getTeamRoomDayList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeamRoomDayList(deptId, userId, startDate, endDate, building, page, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheckList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheckList> baseBean) {
                        mView.hideLoading();
                        mView.getTeamRoomDayList(baseBean);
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
