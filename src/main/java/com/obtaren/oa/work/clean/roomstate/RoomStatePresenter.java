/*
 * Loads three lists for a cleaning user by passing the arguments to RoomStateModel and forwarding
 * each successful reply to the attached view. Every public method follows the same steps: return
 * early if no view is attached, show loading, subscribe through the RxScheduler transformer and
 * the view's auto-dispose binding, then hide loading on success or on error. Only a success
 * reaches the view's result method of the same name.
 */
package com.obtaren.oa.work.clean.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;

import java.util.ArrayList;

public class RoomStatePresenter extends BasePresenter<RoomStateContact.View>
        implements RoomStateContact.Presenter {

    /**
     * Built once in the constructor and never reassigned, so every request from this presenter
     * goes through the same RoomStateModel.
     */
    private RoomStateContact.Model model;

    public RoomStatePresenter(){
        model=new RoomStateModel();
    }

    @Override
    public void getRoomCleanAssignByUser(String user_id, String page, String limit, String floor, String room_no) {
        // With no view attached, the request is dropped entirely: no loading, no network call and
        // no callback, so the caller gets no sign that it was skipped.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The .as(...) step ties the subscription to the view's dispose scope, so a reply that
        // arrives after that scope ends does not reach the view.
        model.getRoomCleanAssignByUser(user_id,page,limit,floor,room_no)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCleanAssignRew>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCleanAssignRew> baseBean) {
                        mView.hideLoading();
                        mView.getRoomCleanAssignByUser(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // Runs ApiSubscriber's own error handling first, then closes the loading
                        // shown at the start; without hideLoading here a failed request would
                        // leave it on screen.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getEmptyRoomCleanAssignByUser(String user_id, String page, String limit, String floor, String room_no) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getEmptyRoomCleanAssignByUser(user_id,page,limit,floor,room_no)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyRoomCleanRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyRoomCleanRes> baseBean) {
                        mView.hideLoading();
                        mView.getEmptyRoomCleanAssignByUser(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserNotCheckRoomList(String page, String limit, String user_id, String floor) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Unlike the two methods above, this one takes page and limit before user_id and has no
        // room_no; the model receives them in this same order.
        model.getUserNotCheckRoomList(page,limit,user_id,floor)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CleanItem>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CleanItem>> baseBean) {
                        mView.hideLoading();
                        mView.getUserNotCheckRoomList(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
