/*
 * Runs the upload for the attached view, showing the loading dialog while the model's request is
 * in flight and handing the response to the view.
 */
package com.obtaren.oa.work.apply;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class ApplyCardPresenter extends BasePresenter<ApplyCardContact.View> implements ApplyCardContact.Presenter {
    private ApplyCardContact.Model model = new ApplyCardModel();

    @Override
    public void getHeadImgUrl(String cardId, String millis, MultipartBody.Part images, String userid, String user) {
        // Does nothing when no view is attached, not even showing the loading dialog.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The stream passes through RxScheduler and the view's AutoDispose binding before
        // subscribing, so delivery follows those threading and lifecycle rules.
        model.getHeadImgUrl(cardId, millis, images, userid, user).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> headImgUrlResBaseBean) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(headImgUrlResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // On failure only the dialog is hidden; the view's getHeadImgUrl is not
                        // called.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
