/*
 * Presenter for the notice screen. Each public method checks that a view is attached, shows the
 * loading indicator and calls the matching NoticeModel request. The response goes back to the view
 * through the view method of the same name. The indicator is hidden in both the success and the
 * error callback.
 */
package com.obtaren.oa.chat.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class NoticePresenter extends BasePresenter<NoticeContact.View> implements NoticeContact.Presenter {

    /**
     * NoticeModel holds no fields, so one instance serves every call.
     */
    private NoticeContact.Model model = new NoticeModel();

    /**
     * 上传图片
     *
     * @param token  token
     * @param uuid   uuid
     * @param avatar 图片文件
     */
    @Override
    public void getHeadImgUrl(String token, String uuid, MultipartBody.Part avatar, String type, String noticeId) {
        // Without an attached view the call is dropped silently: no request is made and no
        // callback runs.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getHeadImgUrl(token, uuid, avatar, type, noticeId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> imageUploadBaseBean) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(imageUploadBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the indicator shown before the
                        // request is hidden.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    /**
     * @param token token
     * @param uuid  uuid
     * @param post  NailRequest
     */
    @Override
    public void postNail(String token, String uuid, NailRequest post, String state) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as getHeadImgUrl, with the result handed to mView.postNail.
        model.postNail(token, uuid, post, state)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBaseBean) {
                        mView.hideLoading();
                        mView.postNail(emptyBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
