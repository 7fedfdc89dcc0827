/*
 * Runs each model request on the io scheduler and delivers it on the main thread, with
 * subscription tied to the view's lifecycle through bindAutoDispose. Successful responses are
 * forwarded to the View method with the same name.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class NoticePublishPresenter extends BasePresenter<NoticePublishContact.View> implements NoticePublishContact.Presenter {
    /**
     * One model instance is created per presenter and used for both requests.
     */
    private NoticePublishContact.Model model=new NoticePublishModel();
    @Override
    public void addNotice(String sign, String time, NoticeReq noticeReq, String appVersion) {
        // Without an attached view the call does nothing, so no request is sent and no callback
        // follows.
        if (!isViewAttached()){
            return;
        }

        model.addNotice(sign,time,noticeReq,appVersion).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                        mView.addNotice(baseBean);
                    }

                });
    }

    @Override
    public void getHeadImgUrl(String sign, String time, MultipartBody.Part pic, String userId, String langType) {
        if (!isViewAttached()){
            return;
        }
        model.getHeadImgUrl(sign,time,pic,userId,langType).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> baseBean) {
                        mView.getHeadImgUrl(baseBean);
                    }

                    // Only the upload reports failure to the view, calling onError with null; the
                    // notice request relies on ApiSubscriber's default error handling.
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.onError(null);
                    }

                });
    }
}
