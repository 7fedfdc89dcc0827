/*
 * Drives the journal detail screen. Each request method first checks that a view is attached, then
 * shows loading and fetches from JournalDetailModel. On success it hides loading before passing
 * the BaseBean to the view callback of the same name. Subscriptions are tied to the view through
 * bindAutoDispose and use the RxScheduler transform for threading. The two error paths differ:
 * only getUserDailyRecord also calls the view's onError.
 */
package com.obtaren.oa.work.journal.journaldetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class JournalDetailPresenter extends BasePresenter<JournalDetailContact.View> implements JournalDetailContact.Presenter {

    /**
     * Created once in the constructor and shared by both requests.
     */
    private JournalDetailContact.Model model;

    public JournalDetailPresenter() {
        this.model = new JournalDetailModel();
    }


    @Override
    public void getUserDailyRecord(String userId, String endStartTime, String endEndTime, String startTime, String endTime, int page, String noticeId) {
        // With no view attached, the call returns before any request, so no loading indicator is
        // shown and no callback can reach a missing view.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getUserDailyRecord(userId, endStartTime, endEndTime, startTime, endTime, page, noticeId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                        mView.hideLoading();
                        mView.getUserDailyRecord(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first. On error the view gets hideLoading
                        // and onError instead of the result callback.
                        super.onError();
                        mView.hideLoading();
                        // Passes null, so the view's onError receives no message or exception to
                        // show.
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getRecordById(String userId, String startTime, String endTime, String recordId) {
        if (!isViewAttached()) return;
        mView.showLoading();

        model.getRecordById(userId, startTime, endTime, recordId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<JournalListRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<JournalListRes>> baseBean) {
                        mView.hideLoading();
                        mView.getRecordById(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        // Unlike getUserDailyRecord, failure here only hides loading; the view
                        // gets neither a getRecordById nor an onError call.
                        mView.hideLoading();
                    }
                });
    }
}
