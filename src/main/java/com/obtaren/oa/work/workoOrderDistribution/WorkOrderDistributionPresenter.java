/*
 * Drives the work-order distribution screen by passing six requests from the attached view to the
 * model (manual types, image upload, room ids, new work order, floors and buildings) and handing
 * each response to the view method of the same name. Every public method runs the same steps in
 * order. It returns at once when no view is attached, shows the loading indicator, and composes
 * the model's observable with RxScheduler.Obs_io_main. It then binds the stream to the view's
 * auto-dispose scope and subscribes with an ApiSubscriber. Both the success and the error
 * callbacks hide the indicator, so the spinner shown first is cleared on either outcome.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.ManualType;
import com.obtaren.oa.bean.RoomIdBean;
import com.obtaren.oa.bean.WorkOrderBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class WorkOrderDistributionPresenter extends BasePresenter<WorkOrderDistributionContact.View> implements WorkOrderDistributionContact.Presenter {

    /**
     * One model instance serves every request method, and the presenter keeps no per-request
     * state, so overlapping calls each get their own independent subscription.
     */
    private WorkOrderDistributionContact.Model model=new WorkOrderDistributionModel();

    @Override
    public void getManualType(String sign, String time, String hotelId) {
        // Checked before showLoading so that nothing touches mView when no view is attached, and
        // no loading indicator is shown without a callback to hide it.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // as() converts the stream into a non-Observable type, so compose has to come before it;
        // the auto-dispose binding stops callbacks once the view's lifecycle scope ends.
        model.getManualType(sign, time, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ManualType>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ManualType>> manualTypeBaseBean) {
                        // hideLoading runs before the result is handed on, so the view's handler
                        // always sees the indicator already dismissed.
                        mView.hideLoading();
                        mView.getManualType(manualTypeBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps whatever ApiSubscriber does on error, and the
                        // override only adds hideLoading so the indicator from showLoading does
                        // not stay up after a failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void upLoadImg(String sign, String time, MultipartBody.Part file, String hotelId, String userId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The multipart file part is passed through unchanged together with hotelId and userId; of
        // these six requests, only this one carries a user id.
        model.upLoadImg(sign, time, file, hotelId,userId).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
                        mView.hideLoading();
                        mView.upLoadImg(imageUploadResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomId(String sign, String time, String hotelId, String floorId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // floorId narrows the room lookup, and the whole RoomIdBean wrapper, not just its data,
        // goes to the view.
        model.getRoomId(sign,time,hotelId,floorId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomIdBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomIdBean> roomIdBeanBaseBean) {
                        mView.hideLoading();
                        mView.getRoomId(roomIdBeanBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void addWorkOrder(String sign, String time, WorkOrderBean body, String hotelId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The WorkOrderBean body is sent exactly as the caller built it, and the view receives the
        // BaseBean<String> reply.
        model.addWorkOrder(sign, time, body, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> stringBaseBean) {
                        mView.hideLoading();
                        mView.addWorkOrder(stringBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getFloor(String sign, String time, String hotelId, String buildingId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // buildingId selects which floors are fetched; the response list goes to the view wrapped
        // in its BaseBean.
        model.getFloor(sign, time, hotelId,buildingId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<FloorRoomRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<FloorRoomRes>> listBaseBean) {
                        mView.hideLoading();
                        mView.getFloor(listBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getBuilding(String sign, String time, String hotelId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getBuilding(sign, time, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<BuildingRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<BuildingRes>> roomIdBeanBaseBean) {
                        mView.hideLoading();
                        mView.getBuilding(roomIdBeanBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
