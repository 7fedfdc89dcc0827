/*
 * Runs the form's upload and submit requests for an attached view. Each method shows the loading
 * indicator, subscribes to the model's Observable with the thread transformer and the view's
 * auto-dispose binding, then hides the indicator. On success it hands the response to the view's
 * callback of the same name.
 */
package com.obtaren.oa.work.inspectionroom.InspectionRoomNext;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.AddRoomPatrol;

import okhttp3.MultipartBody;

public class InspectionRoomNextPresenter extends BasePresenter<InspectionRoomNextContact.View> implements InspectionRoomNextContact.Presenter
{
    /**
     * One model per presenter; it keeps no state, so the two calls may run at the same time.
     */
    private InspectionRoomNextContact.Model model = new InspectionRoomNextModel();

    @Override
    public void upLoadImg(String sign, String time, MultipartBody.Part fileData, String bizType, String bizId) {
        // When no view is attached, it returns without a request and without a loading indicator.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.upLoadImg(sign, time, fileData, bizType, bizId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> res) {
                        // The indicator is hidden before the view sees the result, so the view can
                        // show its own dialogs or leave the screen.
                        mView.hideLoading();
                        mView.upLoadImg(res);
                    }
                    @Override
                    protected void onError() {
                        // Keeps the base subscriber's error handling, then hides the indicator;
                        // the view's upLoadImg callback is not called on failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
    @Override
    public void addRoomPatrol(String sign, String time, AddRoomPatrol addRoomPatrol, String taskId) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.addRoomPatrol(sign, time, addRoomPatrol, taskId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        mView.hideLoading();
                        mView.addRoomPatrol(res);
                    }
                    @Override
                    protected void onError() {
                        // Same as for upload: after a failure the indicator is hidden and
                        // addRoomPatrol is never called.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
