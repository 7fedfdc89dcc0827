/*
 * Runs the edit screen's two server calls on behalf of an attached View. It shows loading, applies
 * RxScheduler's Obs_io_main transformer, subscribes through the view's bindAutoDispose, and hands
 * the reply to the View callback of the same name before hiding loading. On error it hides loading
 * after the base error handling has run.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class EditStaffDetailPresenter extends BasePresenter<EditStaffDetailContact.View> implements EditStaffDetailContact.Presenter {
    /**
     * Created together with the presenter, and this class offers no way to supply a different
     * Model.
     */
    private EditStaffDetailContact.Model model = new EditStaffDetailModel();

    @Override
    public void getHeadImgUrl(String sessionId, String userId, MultipartBody.Part file, String modeltype, String filename) {
        // Without an attached view the request is never started, so no loading indicator is shown
        // and no callback will follow.
        if(!isViewAttached()){
            return;
        }

        mView.showLoading();
        // The subscription goes through the view's bindAutoDispose, whose scope decides when it is
        // dropped.
        model.getHeadImgUrl(sessionId,userId,file,modeltype,filename)
                .compose(RxScheduler.<BaseBean<ImageUploadRes>>Obs_io_main())
                .as(mView.<BaseBean<ImageUploadRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>(){
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> baseBean) {
                        // The whole BaseBean is handed over without the presenter inspecting it,
                        // and loading is hidden only after the callback returns.
                        mView.getHeadImgUrl(baseBean);
                        mView.hideLoading();
                    }
                    @Override
                    protected void onError() {
                        // Base error handling runs first and the loading indicator is hidden after
                        // it, so both the success path and the error path end with hideLoading.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateHotelUser(String sessionId, String userId, HotelUserRes hotelUser, String fileName) {
        if(!isViewAttached()){
            return;
        }

        mView.showLoading();
        model.updateHotelUser(sessionId,userId,hotelUser,fileName)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>(){
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                        // Follows the same flow as the upload. The EmptyBean reply is passed on
                        // just as it arrived.
                        mView.updateHotelUser(baseBean);
                        mView.hideLoading();
                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
