/*
 * Runs the two comment-screen requests for whichever view is attached, and both the comment
 * activity and the search activity use it. Each method checks that a view is attached and shows
 * loading. It then subscribes to the model's Observable through the RxScheduler transformer and
 * the view's bindAutoDispose converter. On success it hides loading and passes the BaseBean to the
 * view callback of the same name.
 */
package com.obtaren.oa.work.journal.dailycomment;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.AddDailyComment;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

/**
 * 日志评论
 */
public class AddDailyCommentPresenter extends BasePresenter<AddDailtCommentContact.View> implements AddDailtCommentContact.Presenter {

    private AddDailtCommentContact.Model model;

    public AddDailyCommentPresenter() {
        model = new AddDailyCommentModel();
    }

    @Override
    public void addDailyComment(String sign, String time, AddDailyComment addDailyComment, String version) {
        // Without an attached view mView cannot be used, so the call is dropped before any request
        // is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addDailyComment(sign, time, addDailyComment, version).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<String>>() {
            @Override
            protected void onNextImpl(BaseBean<String> baseBean) {
                // Loading is hidden before the callback because the view may finish itself there,
                // as the comment activity does.
                mView.hideLoading();
                mView.addDailyComment(baseBean);
            }
            @Override
            protected void onError() {
                // The base error handling runs first, and the dialog is then dismissed so that a
                // failed request does not leave it on screen.
                super.onError();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void searchDailyRecord(String sign, String time, String userId, String hotelId, int pageNum, String pageSize, String withdrawStatus, String title) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.searchDailyRecord(sign, time, userId, hotelId, pageNum, pageSize,withdrawStatus,title).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<JournalRes>>() {
            @Override
            protected void onNextImpl(BaseBean<JournalRes> baseBean) {
                mView.hideLoading();
                mView.searchDailyRecord(baseBean);
            }
            @Override
            protected void onError() {
                super.onError();
                mView.hideLoading();
            }
        });
    }

}
