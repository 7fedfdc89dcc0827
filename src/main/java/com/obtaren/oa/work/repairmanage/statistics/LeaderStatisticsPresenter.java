/*
 * Drives both leader statistics requests for an attached view. It checks attachment, shows
 * loading, calls the model, runs the request on io and delivers on the main thread. Disposal is
 * bound to the view's lifecycle, and the result goes to the matching view method. Failures run the
 * base subscriber's error handling and then hide the loading indicator.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.LeaderStatisticsVo;

public class LeaderStatisticsPresenter extends BasePresenter<LeaderStatisticsContact.View> implements LeaderStatisticsContact.Presenter {

    private LeaderStatisticsContact.Model model = new LeaderStatisticsModel();

    @Override
    public void leaderStatistics(String sign, String time, String userId, String hotelId, String startTime,
            String endTime) {
        // Without an attached view the call does nothing, so mView is not used before a view is
        // attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.leaderStatistics(sign, time, userId, hotelId, startTime, endTime)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<LeaderStatisticsVo>>() {
                    @Override
                    protected void onNextImpl(BaseBean<LeaderStatisticsVo> repairRoomFault) {
                        // hideLoading runs before delivery, so the dialog is already closed even
                        // if the view's handler throws.
                        mView.hideLoading();
                        mView.leaderStatistics(repairRoomFault);
                    }

                    @Override
                    protected void onError() {
                        // Base error handling runs first, then loading is hidden so the indicator
                        // does not stay up after a failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void leaderMonthStatistics(String sign, String time, String userId, String hotelId, String startTime,
            String endTime) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.leaderMonthStatistics(sign, time, userId, hotelId, startTime, endTime)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<LeaderStatisticsVo>>() {
                    @Override
                    protected void onNextImpl(BaseBean<LeaderStatisticsVo> repairRoomFault) {
                        mView.hideLoading();
                        mView.leaderMonthStatistics(repairRoomFault);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


}
