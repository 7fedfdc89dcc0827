/*
 * Runs the two sencus requests for an attached view: each shows loading, subscribes to the
 * SencusModel observable through RxScheduler.Obs_io_main and the view's bindAutoDispose, and on
 * success hands the BaseBean to the view. A failure only hides loading after ApiSubscriber's own
 * handling; the view's onError is never called.
 */
package com.obtaren.oa.work.journal.sencus;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.DailyRuleList;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SencusPresenter extends BasePresenter<SencusContact.View> implements SencusContact.Presenter {
    private SencusContact.Model mModel = new SencusModel();

    @Override
    public void getCommitList(String sign, String time, String userId, String hotelId, String ruleId, String date) {
        // A detached view skips the request; no loading is shown and no callback follows.
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getCommitList(sign, time, userId, hotelId, ruleId, date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CommitResList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CommitResList> baseBean) {
                        // Loading is hidden before the view receives the lists, so
                        // SencusDetailWriteActivity rebuilds its tabs with the dialog already
                        // dismissed.
                        mView.hideLoading();
                        mView.getCommitList(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getDailyRule(String sign, String time, String userId, String hotelId, String date) {
        if (!isViewAttached()) return;
        mView.showLoading();
        mModel.getDailyRule(sign, time, userId, hotelId, date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<DailyRuleList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DailyRuleList> baseBean) {
                        // Here the order is reversed: the view handles the rules while the dialog
                        // is still showing, and only then is it hidden.
                        mView.getDailyRule(baseBean);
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
