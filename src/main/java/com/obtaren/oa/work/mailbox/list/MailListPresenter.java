/*
 * Presenter for the mailbox list. When a view is attached it shows the loader, fetches one page
 * through MailListModel on the io-to-main scheduler, and ties the subscription to the view's
 * AutoDispose converter. Success hides the loader and hands the whole BaseBean to the view;
 * failure runs ApiSubscriber's own handling, hides the loader and reports onError(null).
 */
package com.obtaren.oa.work.mailbox.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.MailBoxList;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class MailListPresenter extends BasePresenter<MailListContact.View> implements MailListContact.Presenter {

    private MailListContact.Model model = new MailListModel();

    @Override
    public void getMailboxList(String sign, String time, String userId, String hotelId, String isReply, String page, String size) {
        // Without an attached view no request starts and the loader is never shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMailboxList(sign, time, userId, hotelId, isReply, page, size)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<MailBoxList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<MailBoxList> baseBean) {
                        mView.hideLoading();
                        mView.getMailboxList(baseBean);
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
