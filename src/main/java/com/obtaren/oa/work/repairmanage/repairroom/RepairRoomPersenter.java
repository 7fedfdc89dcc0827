/*
 * Runs the two repair-room list requests for an attached view. Each call checks that the view is
 * attached, shows loading, and gets an Observable from the model. It then applies the io-to-main
 * scheduler pair and ties the subscription to the view's auto-dispose scope. A successful result
 * goes to the view method of the same name, while an error runs the base subscriber's handling and
 * then hides the loading indicator.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;

import java.util.ArrayList;

public class RepairRoomPersenter extends BasePresenter<RepairRoomContact.View> implements RepairRoomContact.Presenter {

    /**
     * Each presenter builds its own model, and both request methods go through this one instance.
     */
    private RepairRoomContact.Model model = new RepairRoomModel();

    @Override
    public void getRepairRoomListByCheckUserId(String sign, String time, String userId, String hotelId) {
        // Returning early when no view is attached means showLoading and the callbacks are not
        // reached on a missing mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRepairRoomListByCheckUserId(sign, time, userId, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<RoomRepairLeader>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<RoomRepairLeader>> repairRoomFault) {
                        // Loading is hidden before the result is delivered, so the view's handler
                        // runs with the dialog already dismissed.
                        mView.hideLoading();
                        mView.getRepairRoomListByCheckUserId(repairRoomFault);
                    }

                    @Override
                    protected void onError() {
                        // super.onError() keeps the base subscriber's shared error handling.
                        // Hiding loading afterwards stops the indicator from staying up after a
                        // failed request.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomRepairWorkByCheckUserId(String sign, String time, String userId, String hotelId, String status, int pageNumber, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // This uses the same pipeline as the room list request, with the status and paging
        // arguments passed through unchanged.
        model.getRoomRepairWorkByCheckUserId(sign, time, userId, hotelId, status, pageNumber, pageSize )
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomRepairList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomRepairList> repairRoomFault) {
                        mView.hideLoading();
                        mView.getRoomRepairWorkByCheckUserId(repairRoomFault);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
