/*
 * Runs the five statistics queries for the cloth and consumables screen and hands each result to
 * the attached view. Every method returns at once if no view is attached, then shows the loading
 * indicator and asks the model for an Observable. It applies RxScheduler's Obs_io_main
 * transformer, ties the stream to the view through bindAutoDispose and subscribes with an
 * ApiSubscriber. A response hides the indicator and goes whole to the view method of the same
 * name, while an error hides it and forwards nothing.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CleanForUserBean;
import com.obtaren.oa.bean.ClothConsumablesBean;
import com.obtaren.oa.bean.GoodsConsumeBean;
import com.obtaren.oa.bean.LinenAndConsumablesBean;
import com.obtaren.oa.bean.RepairStatisticsBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class ClothConsumablesPresenter extends BasePresenter<ClothConsumablesContact.View>
        implements ClothConsumablesContact.Presenter {

    private ClothConsumablesContact.Model model;

    /**
     * The one model instance is shared by all five queries for this presenter's lifetime.
     */
    public ClothConsumablesPresenter() {
        model = new ClothConsumablesModel();
    }

    @Override
    public void getCleanStatsDetailed(String startTime, String endTime, String timeType, String areaIds, String concreteName) {

        // Without an attached view there is nowhere to show loading or deliver the result, so the
        // request is never sent and the call is dropped silently.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // areaIds and timeType are passed in each other's positions; the model swaps them back
        // when calling the service, so the service still receives timeType before areaIds.
        model.getCleanStatsDetailed(startTime, endTime, areaIds, timeType, concreteName)
                .compose(RxScheduler.<BaseBean<ClothConsumablesBean>>Obs_io_main())
                .as(mView.<BaseBean<ClothConsumablesBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ClothConsumablesBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ClothConsumablesBean> response) {
                        // Each call shows loading once and hides it once, so with two queries in
                        // flight the first one to finish hides the indicator while the other is
                        // still running.
                        mView.hideLoading();
                        mView.getCleanStatsDetailed(response);

                    }
                    @Override
                    protected void onError() {
                        // super.onError() lets ApiSubscriber do its own error handling first; the
                        // view then gets no data callback for this query.
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getCleanForUser(String mType, String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // endTime and timeType are passed swapped and the model swaps them again, so a call with
        // endTime E and timeType T still reaches the service with E before T.
        model.getCleanForUser(mType, startTime, timeType, endTime, areaIds, concreteName)
                .compose(RxScheduler.<BaseBean<CleanForUserBean>>Obs_io_main())
                .as(mView.<BaseBean<CleanForUserBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CleanForUserBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CleanForUserBean> response) {
                        mView.hideLoading();
                        mView.getCleanForUser(response);

                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getGoodsConsume(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same areaIds and timeType swap as in getCleanStatsDetailed, undone by the model.
        model.getGoodsConsume(startTime, endTime, areaIds, timeType, concreteName)
                .compose(RxScheduler.<BaseBean<ArrayList<GoodsConsumeBean>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<GoodsConsumeBean>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<GoodsConsumeBean>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<GoodsConsumeBean>> response) {
                        mView.hideLoading();
                        // The list is forwarded as received, including when it is empty.
                        mView.getGoodsConsume(response);

                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getRepairStatistics(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same areaIds and timeType swap, undone by the model.
        model.getRepairStatistics(startTime, endTime, areaIds, timeType, concreteName)
                .compose(RxScheduler.<BaseBean<RepairStatisticsBean>>Obs_io_main())
                .as(mView.<BaseBean<RepairStatisticsBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RepairStatisticsBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RepairStatisticsBean> response) {
                        mView.hideLoading();
                        mView.getRepairStatistics(response);

                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getLinenAndConsumables(String startTime, String endTime, String timeType, String areaIds, String concreteName) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same areaIds and timeType swap, undone by the model.
        model.getLinenAndConsumables(startTime, endTime, areaIds, timeType, concreteName)
                .compose(RxScheduler.<BaseBean<LinenAndConsumablesBean>>Obs_io_main())
                .as(mView.<BaseBean<LinenAndConsumablesBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<LinenAndConsumablesBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<LinenAndConsumablesBean> response) {
                        mView.hideLoading();
                        mView.getLinenAndConsumables(response);

                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }
}
