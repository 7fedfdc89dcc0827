/*
 * Runs the network calls for SelectPbContact.View through SelectPbModel, and every method follows
 * the same pattern. It returns early when no view is attached, shows loading, and asks the model
 * for an observable. The observable is moved onto the io-to-main schedulers and tied to the view's
 * lifecycle through bindAutoDispose. On success loading is hidden and the BaseBean goes to the
 * view method of the same name; on error only loading is hidden after ApiSubscriber's own
 * handling. There is no other state besides the model.
 */
package com.obtaren.oa.work.todaypb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.UpdateByUserId;
import com.obtaren.oa.roombean.UserSignGroupsStr;

import java.util.ArrayList;

public class SelectPbPresenter extends BasePresenter<SelectPbContact.View> implements SelectPbContact.Presenter {


    /**
     * Fixed at construction; all five requests go through this one model.
     */
    private SelectPbContact.Model model = new SelectPbModel();

    @Override
    public void getUserSign(String sign, String time, String type, String date, String userId, String attenceId) {
        // Without an attached view, mView is not used and no request is made.
        if (!isViewAttached())
            return;
        mView.showLoading();
        // RxScheduler.Obs_io_main switches threads so that the callbacks below can touch views,
        // and bindAutoDispose ends the subscription with the view's lifecycle.
        model.getUserSign(sign, time, type, date, userId, attenceId).
                compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<AssignList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<AssignList> data) {
                        // Loading is hidden before the view is called, so the dialog is dismissed
                        // even when the callback finishes the activity.
                        mView.hideLoading();
                        mView.getUserSign(data);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updScheduleUserSignGroupsByDay(String sign, String time, UserSignGroupsStr userSignGroupsStrList,String version) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.updScheduleUserSignGroupsByDay(sign, time, userSignGroupsStrList,version).
                compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> data) {
                        mView.hideLoading();
                        mView.updScheduleUserSignGroupsByDay(data);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(String sign, String time, String hotelId, String attenceId) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getAttenceGroupInfoByHotelIdAndUserId(sign, time, hotelId, attenceId).
                compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<AttenceNameList>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<AttenceNameList>> data) {
                        mView.hideLoading();
                        mView.getAttenceGroupInfoByHotelIdAndUserId(data);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selRegularAttence(String sign, String time, String type, String date) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.selRegularAttence(sign, time, type, date).
                compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SelRegularAttence>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SelRegularAttence> data) {
                        mView.hideLoading();
                        mView.selRegularAttence(data);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateByUserId(String sign, String time, UpdateByUserId updateByUserId, String version) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.updateByUserId(sign, time, updateByUserId, version).
                compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> data) {
                        mView.hideLoading();
                        mView.updateByUserId(data);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

}
