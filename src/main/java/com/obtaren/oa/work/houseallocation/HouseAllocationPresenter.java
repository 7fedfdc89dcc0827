/*
 * Loads and saves manual room-cleaning assignments for the house allocation screen, forwarding
 * each view request to a HouseAllocationModel. All five methods follow the same path: return early
 * when no view is attached, show the view's loading dialog, call the model method of the same
 * name, apply RxScheduler.Obs_io_main(), bind the subscription to the view with bindAutoDispose,
 * and subscribe with an ApiSubscriber. On success the loading dialog is hidden and the whole
 * BaseBean is passed to the view method of the same name. On error the base ApiSubscriber handling
 * runs first and then the dialog is hidden. The only shared state is mView, from BasePresenter,
 * and the model field.
 */
package com.obtaren.oa.work.houseallocation;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;

import java.util.ArrayList;

public class HouseAllocationPresenter extends BasePresenter<HouseAllocationContact.View> implements HouseAllocationContact.Presenter {

    /**
     * One model instance per presenter, created with the presenter and used by every request
     * below.
     */
    private HouseAllocationContact.Model model = new HouseAllocationModel();

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(String sign, String time, String hotel_id, String userId) {
        // Without an attached view mView cannot be used, so nothing is requested and no loading
        // dialog is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // bindAutoDispose ties the subscription to the view, so a result that arrives after the
        // view is gone does not reach mView.
        model.getAttenceGroupInfoByHotelIdAndUserId(sign, time, hotel_id, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<AttenceNameList>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<AttenceNameList>> arrayListBaseBean) {
                        // The dialog is hidden before the view handles the result. This matters
                        // when the handler closes the screen, as the activity's addRoomCleanList
                        // does by calling finish().
                        mView.hideLoading();
                        mView.getAttenceGroupInfoByHotelIdAndUserId(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps ApiSubscriber's own error handling. The hideLoading
                        // call after it is the only thing that removes the dialog when a request
                        // fails.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomBuildFloor(String sign, String time, String hotel_id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomBuildFloor(sign, time, hotel_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<RoomFloor>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<RoomFloor>> arrayListBaseBean) {
                        mView.hideLoading();
                        mView.getRoomBuildFloor(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void roomCleanTask(String sign, String time, String user_id, String hotel_id, String clean_date, String attence_id, String group_id, String building, String floor) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.roomCleanTask(sign, time, user_id, hotel_id, clean_date, attence_id, group_id, building, floor)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCleanTask>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCleanTask> roomCleanTaskBaseBean) {
                        mView.hideLoading();
                        mView.roomCleanTask(roomCleanTaskBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }

                });

    }

    /**
     * The room selection travels as an AddRoomClean body object together with a version query
     * value. The EmptyBean result only signals success.
     */
    @Override
    public void addRoomCleanList(String sign, String time, AddRoomClean addRoomClean, String versionQuery) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addRoomCleanList(sign, time, addRoomClean, versionQuery)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBeanBaseBean) {
                        mView.hideLoading();
                        mView.addRoomCleanList(emptyBeanBaseBean);
                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Called with empty building and floor for the unfiltered first load, and with a building and
     * floor when the user picks them in the floor popup.
     */
    @Override
    public void toAssignRoom(String sign, String time, String user_id, String hotel_id, String clean_date, String attence_id, String group_id, String building, String floor) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.toAssignRoom(sign, time, user_id, hotel_id, clean_date, attence_id, group_id, building, floor)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<AssignRoomRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<AssignRoomRes> assignRoomResBaseBean) {
                        mView.hideLoading();
                        mView.toAssignRoom(assignRoomResBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
