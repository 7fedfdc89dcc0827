/*
 * Presenter that turns the floor screen's three requests (building list, floor and room list, room
 * status update) into model calls and sends each result back to the attached view. Each method
 * does the same steps: it returns early when no view is attached, shows loading, and passes the
 * model's Observable through RxScheduler.Obs_io_main and the view's bindAutoDispose converter
 * before subscribing. A successful response hides loading and is handed, wrapped in its BaseBean,
 * to the view method of the same name. An error runs the ApiSubscriber base handling and then
 * hides loading.
 */
package com.obtaren.oa.work.floor;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.RoomInfoReq;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class FloorPresenter extends BasePresenter<FloorContact.View> implements FloorContact.Presenter{
    /**
     * Created once per presenter. Each request method only adds loading and view callbacks around
     * the matching call on this model.
     */
    private FloorContact.Model model = new FloorModel();

    @Override
    public void getBuilding(String sign, String date, String version) {
        // A request made while no view is attached is dropped before loading is shown, because
        // every callback below writes to mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBuilding(sign, date, version)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<BuildingRes>>>() {
                    @Override
                    protected void onError() {
                        // The base error handling runs first. Loading is hidden afterwards so the
                        // dialog does not stay open after a failed request.
                        super.onError();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<BuildingRes>> signRecord) {
                        mView.hideLoading();
                        mView.getBuilding(signRecord);
                    }
                });
    }

    @Override
    public void updateRoomInfo(String sign, String date, RoomInfoReq req, String version) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateRoomInfo(sign, date, req, version)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> signRecord) {
                        // Unlike the two load methods, this one hands the result to the view
                        // before hiding loading.
                        mView.updateRoomInfo(signRecord);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getFloor(String sign, String date, String version, String buildingId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getFloor(sign, date, version, buildingId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<FloorRoomRes>>>() {
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<FloorRoomRes>> signRecord) {
                        mView.hideLoading();
                        mView.getFloor(signRecord);
                    }
                });
    }
}
