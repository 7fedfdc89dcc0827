/*
 * Runs each request for whichever view is attached. It asks RoomCheckMineModel for the Observable,
 * applies the RxScheduler transformer, ties the subscription to the view's lifecycle through
 * bindAutoDispose, and hands the result to the view method of the same name. attachView must be
 * called first, because every method returns silently while no view is attached. Only the two
 * statistics requests call showLoading and hideLoading.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;

public class RoomCheckMinePresenter extends BasePresenter<RoomCheckMineContact.View> implements RoomCheckMineContact.Presenter {

        /**
         * A single model instance serves every request of this presenter.
         */
        private RoomCheckMineContact.Model model = new RoomCheckMineModel();

    @Override
    public void getUserInfo(String sign, String ts, String userId) {
        if (!isViewAttached()) {
            return;
        }
         // No loading indicator is shown for user info. Errors fall to ApiSubscriber's default
         // handling because onError is not overridden.
         model.getUserInfo(sign,ts,userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                 .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                     @Override
                     protected void onNextImpl(BaseBean<UserAllRes> res) {
                         mView.getUserInfo(res);
                     }
                 });
    }

    @Override
    public void getMonthStatistics(String sign, String ts, String userId, String hotelId, String type, String status) {
        if (!isViewAttached()) {return;}
        // The loading view is shown before subscribing. onNextImpl and onError both hide it, so a
        // failed request does not leave it showing.
        mView.showLoading();
        model.getMonthStatistics(sign,ts,userId,hotelId,type,status)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<MonthStatisticsRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<MonthStatisticsRes> res) {
                        mView.hideLoading();
                        mView.getMonthStatistics(res);
                    }

                    @Override
                    protected void onError() {
                        // super.onError runs first so ApiSubscriber's base error handling is kept
                        // before the loading view is closed.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getStatistics(String sign, String ts, String userId, String hotelId, String type, String status) {
                if (!isViewAttached()) {return;}
                mView.showLoading();
                model.getStatistics(sign,ts,userId,hotelId,type,status)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CleanStatisticsRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CleanStatisticsRes> res) {
                        // The result is applied before the loading view is hidden, the reverse of
                        // the order in getMonthStatistics.
                        mView.getStatistics(res);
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
