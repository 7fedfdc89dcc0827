/*
 * Drives the mailbox detail screen through four public methods. Each one checks that a view is
 * attached, asks MailBoxDetailModel for the request Observable, and subscribes through the shared
 * scheduler transformer and the view's auto-dispose binding. A successful response goes to the
 * same-named callback on the view. The update, fetch and upload calls bracket the request with
 * showLoading and hideLoading, hiding the indicator on both success and error, while the read-mark
 * call shows no indicator.
 */
package com.obtaren.oa.work.mailbox;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.bean.UpdateMailBox;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class MailBoxDetailPresenter extends BasePresenter<MailBoxDetailContact.View> implements MailBoxDetailContact.Presenter {


    /**
     * Created once in the constructor; every request of this presenter goes through this one
     * instance.
     */
    private MailBoxDetailContact.Model model;

    public MailBoxDetailPresenter() {
        model = new MailBoxDetailModel();
    }

    @Override
    public void mailboxInfoIsRead(String cookie, String key, String publicParam, String encryptData, String dataDesc) {
        // Without an attached view there is no mView to report to, so the request is not started
        // and no callback ever arrives.
        if (!isViewAttached()) {
            return;
        }


        model.mailboxInfoIsRead(cookie, key, publicParam, encryptData, dataDesc)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    // Only the default ApiSubscriber error handling runs here, since this call
                    // never showed a loading indicator; the view gets no callback on failure.
                    @Override
                    protected void onError() {
                        super.onError();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBeanRoot) {

                        mView.mailboxInfoIsRead(emptyBeanRoot);

                    }


                });

    }

    @Override
    public void updateMailboxInfo(String cookie, String key, UpdateMailBox updateMailBox, String dataDesc) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.updateMailboxInfo(cookie, key, updateMailBox, dataDesc)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onError() {
                        super.onError();
                        // Without this, the error path would leave the indicator shown from before
                        // the request.
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBeanRoot) {
                        mView.hideLoading();
                        mView.updateMailboxInfo(emptyBeanRoot);

                    }


                });
    }

    @Override
    public void getMailboxInfo(String cookie, String key, String dataDesc) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.getMailboxInfo(cookie, key, dataDesc)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<MailBoxDetail>>() {
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<MailBoxDetail> mailBoxRoot) {
                        mView.hideLoading();
                        mView.getMailboxInfo(mailBoxRoot);

                    }


                });
    }

    @Override
    public void getHeadImgUrl(String cookie, String userCode, MultipartBody.Part image, String size, String sign) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.getHeadImgUrl(cookie, userCode, image, size, sign)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> imageUploadResRoot) {
                        // Here the view callback runs before hideLoading, the reverse of the
                        // update and fetch handlers, so whatever the callback does happens while
                        // the indicator is still shown.
                        mView.getHeadImgUrl(imageUploadResRoot);
                        mView.hideLoading();

                    }


                });
    }
}
