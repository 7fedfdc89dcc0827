/*
 * Loads the day attendance data. When a view is attached, it shows loading, requests the data
 * through DayTjModel, moves the work onto RxScheduler's threads and ties the subscription to the
 * view's lifecycle. On a result it hides loading and hands the wrapped data to the view; on error
 * it only hides loading after the base ApiSubscriber handling.
 */
package com.obtaren.oa.work.check.day;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.DayViewRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class DayTjPresenter extends BasePresenter<DayTjContact.View> implements DayTjContact.Presenter{

    private DayTjContact.Model model = new DayTjModel();
    @Override
    public void selAttenceDayView(String queryYear, String queryMonth,
                                  String queryDate, String deptNum,
                                  String pageNo, String pageSize,
                                  String groupId, String allday) {
        // Without an attached view there is nothing to update, so the request and the loading
        // indicator are skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        //开启网络请求-----------------进入加载
        mView.showLoading();
        // The chain calls mView.bindAutoDispose, which is why the attached check must come first.
        model.selAttenceDayView( queryYear, queryMonth, queryDate, deptNum, pageNo, pageSize, groupId, allday)
                .compose(RxScheduler.Obs_io_main())//线程切换
                .as(mView.bindAutoDispose())   //自动解除订阅
                .subscribe(new ApiSubscriber<BaseBean<DayViewRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DayViewRes> data) {

                        //隐藏加载
                        mView.hideLoading();
                        mView.selAttenceDayView(data);

                    }
                    @Override
                    protected void onError() {
                        // Base handling runs first, then loading is hidden so the indicator does
                        // not stay up after a failure; the view's selAttenceDayView is not called
                        // on error.
                        super.onError();
                        //隐藏加载
                        mView.hideLoading();
                    }
                });

    }
}
