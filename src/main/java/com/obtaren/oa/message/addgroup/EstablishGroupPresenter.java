/*
 * Uploads a group head image for the view. It asks EstablishGroupModel for the request and
 * schedules it with RxScheduler's io-to-main transformer. It binds the request to the view so it
 * is disposed with the view's lifecycle, and passes a successful result to the view's
 * getHeadImgUrl. Calls made while no view is attached return at once without a request.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class EstablishGroupPresenter extends BasePresenter<EstablishGroupContact.View> implements EstablishGroupContact.Presenter {
    private EstablishGroupContact.Model model = new EstablishGroupModel();

    @Override
    public void getHeadImgUrl(String sign, String t, MultipartBody.Part image, String userid, String type) {
        //check: 判断View是否已经绑定
        if (!isViewAttached()) {
            return;
        }
        model.getHeadImgUrl(sign, t, image,userid,type).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> result) {
                        mView.getHeadImgUrl(result);
                    }
                });
    }
}
