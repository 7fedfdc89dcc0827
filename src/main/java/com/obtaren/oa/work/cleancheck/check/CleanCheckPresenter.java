/*
 * Drives the clean check screen. Each method first shows the view's loading indicator, then
 * subscribes to the matching model Observable through RxScheduler's transformer and the view's
 * auto-dispose binding. It then passes the response to the view, or only hides the indicator on
 * failure. Calls made while no view is attached are dropped before anything is shown or sent.
 */
package com.obtaren.oa.work.cleancheck.check;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckRes;

import okhttp3.MultipartBody;

public class CleanCheckPresenter extends BasePresenter<CleanCheckContact.View> implements CleanCheckContact.Presenter {

    /**
     * Created together with the presenter, so both methods share one model.
     */
    private CleanCheckContact.Model model = new CleanCheckModel();


    @Override
    public void check(String sign, String time, RoomCheckRes repairRes, String userId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.check(sign, time,  repairRes, userId)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        // Here the result reaches the view before the indicator is hidden;
                        // getHeadImgUrl below uses the opposite order.
                        mView.check(res);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // The base handler runs first, then the indicator opened at the start is
                        // dismissed so it does not stay up after a failed request.
                        super.onError();
                        mView.hideLoading();
                    }

                });
    }

    @Override
    public void getHeadImgUrl(String sign, String time, MultipartBody.Part files, String userId,String hotelId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getHeadImgUrl(sign, time, files, userId,hotelId)
                .compose(RxScheduler.<BaseBean<ImageUploadRes>>Obs_io_main())
                .as(mView.<BaseBean<ImageUploadRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> res) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(res);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }


                });
    }
}
