/*
 * Runs the screen's two requests. Each one checks that a view is attached, shows loading, gets an
 * observable from CheckRoomStateModel, applies RxScheduler's transformer and the view's
 * auto-dispose converter, and subscribes. A response hides loading and goes to the matching View
 * method; an error hides loading after ApiSubscriber's own handling.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.RoomRepairAssign;

import java.util.ArrayList;

public class CheckRoomStatePresenter extends BasePresenter<CheckRoomStateContact.View> implements CheckRoomStateContact.Presenter{
    private CheckRoomStateContact.Model model;

    /**
     * The model is fixed at construction, so every presenter uses CheckRoomStateModel.
     */
    public CheckRoomStatePresenter() {
        this.model = new CheckRoomStateModel();
    }

    @Override
    public void getRoomCleanAssignByUserAndStatus(String sign, String tim, String userId, String hotelId, String date, String status) {
        // With no attached view the request is skipped: no loading is shown and nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // bindAutoDispose ties the subscription to the fragment's lifecycle, so it is disposed at
        // ON_DESTROY.
        model.getRoomCleanAssignByUserAndStatus(sign, tim, userId, hotelId, date, status).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CleanAssignReq>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CleanAssignReq> response) {
                        mView.hideLoading();
                        mView.getRoomCleanAssignByUserAndStatus(response);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRepairRoomListByAssignUserId(String sign, String tim, String checkUserId, String hotelId) {
        // Follows the same flow as above for the repair list; nothing in the fragment calls it.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRepairRoomListByAssignUserId(sign, tim, checkUserId, hotelId).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<RoomRepairAssign>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<RoomRepairAssign>> response) {
                        mView.hideLoading();
                        mView.getRepairRoomListByAssignUserId(response);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
