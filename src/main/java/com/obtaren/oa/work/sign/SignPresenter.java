/*
 * Presenter that runs the sign-record submission and the image upload for an attached view. Each
 * call returns at once when no view is attached. Otherwise it subscribes through the shared
 * scheduler transform, disposes with the view's lifecycle, and hands the whole response wrapper to
 * the matching view method. On failure the base subscriber's error handling runs and the view's
 * loading indicator is hidden. Success does not hide it here, and neither method shows it, so the
 * view manages both itself.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class SignPresenter extends BasePresenter<SignContact.View> implements SignContact.Presenter {
    private SignContact.Model model=new SignModel();
    @Override
    public void addUserSign(String sign, String time, CurrentSignInfo current_sign_info, String postUrl) {
        // The check happens only at call time; a view that goes away later is handled by the
        // auto-dispose binding below.
        if(!isViewAttached()){
            return;
        }
        // as(mView.bindAutoDispose()) ties the subscription to the view's lifecycle, so no
        // callback reaches a destroyed view.
        model.addUserSign( sign,  time,  current_sign_info,  postUrl)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CurrentSignInfoRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CurrentSignInfoRes> currentSignInfoResBaseBean) {
                        mView.addUserSign(currentSignInfoResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps ApiSubscriber's shared error handling, and it runs
                        // before hideLoading so both happen on every failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHeadImgUrl(String sign, String time, MultipartBody.Part file, String postUrl, String dir) {
        if(!isViewAttached()){
            return;
        }
        // Same flow as addUserSign, but the model sends the file part to the account upload
        // service together with dir.
        model.getHeadImgUrl( sign,  time,  file,  postUrl, dir)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
                        mView.getHeadImgUrl(imageUploadResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
