/*
 * Fetches six kinds of journal lists and hands each result to the attached view. Every public
 * method takes the same path: it returns at once when no view is attached, shows the loading
 * indicator, asks the shared JournalListModel for an observable, applies RxScheduler.Obs_io_main
 * and the view's bindAutoDispose, then subscribes. On a value it hides loading and passes the
 * whole BaseBean, unchecked, to the view method of the same name. On error it runs ApiSubscriber's
 * own handling, hides loading and reports onError(null). A view must be attached first, or nothing
 * is requested.
 */
package com.obtaren.oa.work.journal.journallist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class JournalListPresenter extends BasePresenter<JournalListContact.View> implements JournalListContact.Presenter {

    /**
     * One model instance serves every request this presenter makes, and the presenter keeps no
     * other state, so each subscription reports to the view on its own.
     */
    private JournalListContact.Model mModel=new JournalListModel();

    @Override
    public void getDailyRecord(String sign, String time,
                               String userId, String hotelId, int reportType, String createDate) {
        // Without an attached view there is nothing to show loading on or to deliver to, so the
        // request is skipped entirely and no callback follows.
        if (!isViewAttached()) return;
        mView.showLoading();
        // All six arguments reach the model unchanged; the ApiSubscriber hooks below split a
        // delivered value from a failure.
        mModel.getDailyRecord(sign, time, userId, hotelId, reportType, createDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        // Loading is hidden before delivery, so the view's handler runs with the
                        // indicator already gone; the BaseBean is passed as is, leaving any check
                        // of its status or data to the view.
                        mView.hideLoading();
                        mView.getDailyRecord(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // ApiSubscriber's default error handling runs first; this hook receives no
                        // throwable, so the view gets null and its onError must accept a null
                        // argument.
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getDailyRecordToMe(String sign, String time,
                                   String userId, String hotelId, int reportType, String createDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow as getDailyRecord, differing only in the model call and the view callback that
        // receives the reply.
        mModel.getDailyRecordToMe(sign, time, userId, hotelId, reportType, createDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getDailyRecordToMe(baseBean);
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
    public void getDailyRecordByTeam(String sign, String time, String userId, String hotelId, int reportType, String createDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow again, routed to the model's and the view's getDailyRecordByTeam.
        mModel.getDailyRecordByTeam(sign, time, userId, hotelId, reportType, createDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getDailyRecordByTeam(baseBean);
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
    public void getHandover(String sign, String time, String userId, String hotelId, int reportType, String date) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Takes date instead of createDate but forwards it in the same argument position; the
        // reply goes to the view's getHandover.
        mModel.getHandover(sign, time, userId, hotelId, reportType, date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getHandover(baseBean);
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
    public void getUniversalDaily(String sign, String time,
                                  String userId, String hotelId, int reportType, String createDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow, ending in the view's getUniversalDaily.
        mModel.getUniversalDaily(sign, time, userId, hotelId, reportType, createDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getUniversalDaily(baseBean);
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
    public void getHandoverDaily(String sign, String time,
                                 String userId, String hotelId, int reportType, String createDate) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Same flow, ending in the view's getHandoverDaily.
        mModel.getHandoverDaily(sign, time, userId, hotelId, reportType, createDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getHandoverDaily(baseBean);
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
