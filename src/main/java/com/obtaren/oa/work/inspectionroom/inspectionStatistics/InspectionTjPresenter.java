/*
 * Bridges the inspection statistics screen and its model: each of the four request methods checks
 * that a view is attached, shows the loading indicator, gets an observable from the model, passes
 * it through RxScheduler.Obs_io_main and the view's bindAutoDispose, and hands the response bean
 * to the matching view callback. A detached view makes every method return at once, with no
 * request and no loading indicator. On failure the loading indicator is hidden, and for all but
 * getStatistics the view's onError is also called with null.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class InspectionTjPresenter extends BasePresenter<InspectionTjContact.View> implements InspectionTjContact.Presenter{
    /**
     * Created once per presenter and shared by all four requests; it only supplies the
     * observables, which are scheduled and subscribed here.
     */
    private InspectionTjContact.Model model=new InspectionTjModel();
    @Override
    public void getStatistics(String sign, String time, String hotelId,String day, String userId) {
        // Returning before showLoading means no dialog is left open when the view is gone, since
        // nothing would ever hide it.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The view decides how long the subscription lives through bindAutoDispose, so the
        // callbacks below can update it directly.
        model.getStatistics(sign,time,hotelId,day,userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<InspectionStatisticsBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<InspectionStatisticsBean> result) {
                        // Loading is hidden before the result is delivered, so the view's handler
                        // runs with the dialog already closed.
                        mView.hideLoading();
                        mView.getStatistics(result);

                    }

                    @Override
                    protected void onError() {
                        // super.onError runs ApiSubscriber's own handling first; this request only
                        // hides the loading indicator and does not call mView.onError.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHotelMonth(String sign, String time, String day, String hotelId, int pageIndex, int pageSize) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Unlike the patrol requests, no user id is sent; the page is selected by day, hotel,
        // pageIndex and pageSize.
        model.getHotelMonth(sign,time,day,hotelId,pageIndex,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<InspectionHotelMonthBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<InspectionHotelMonthBean> result) {
                        mView.hideLoading();
                        mView.getHotelMonth(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        // Passing null tells the view that a page failed, without the cause; the
                        // list screen uses this to mark its load-more footer as failed.
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getDayPatrol(String sign, String time, String day, String hotelId,String userId, int pageIndex, int pageSize) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as getHotelMonth with a user id added; the result arrives as the day-patrol
        // bean.
        model.getDayPatrol(sign,time,day,hotelId,userId,pageIndex,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<InspectionDayPatrolBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<InspectionDayPatrolBean> result) {
                        mView.hideLoading();
                        mView.getDayPatrol(result);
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
    public void getMonthPatrol(String sign, String time, String day, String hotelId,String userId, int pageIndex, int pageSize) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Returns the same bean type as getHotelMonth but is delivered to getMonthPatrol, so the
        // view can tell the two requests apart.
        model.getMonthPatrol(sign,time,day,hotelId,userId,pageIndex,pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<InspectionHotelMonthBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<InspectionHotelMonthBean> result) {
                        mView.hideLoading();
                        mView.getMonthPatrol(result);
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
