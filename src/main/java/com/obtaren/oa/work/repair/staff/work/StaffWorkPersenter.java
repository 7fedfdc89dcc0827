/*
 * Forwards each repair-work request from the view to a single StaffWorkModel and sends the reply
 * back to the matching view callback. Every public method follows the same path: return at once if
 * no view is attached, call the model, apply RxScheduler's Obs_io_main transformer, bind the
 * stream to the view's lifecycle through bindAutoDispose, then hand the BaseBean result to the
 * view. Six of the seven methods show the loading indicator before the call and hide it on success
 * or error. getUserInfo shows no indicator and has no error hook.
 */
package com.obtaren.oa.work.repair.staff.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairRes;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class StaffWorkPersenter extends BasePresenter<StaffWorkContact.View> implements StaffWorkContact.Presenter {


    /**
     * Created once in the constructor and shared by every request. Nothing replaces it, so every
     * call goes to the same StaffWorkModel instance.
     */
    private StaffWorkContact.Model model;

    public StaffWorkPersenter() {
        model = new StaffWorkModel();
    }

    @Override
    public void getRoomCleanConfig(String apiCode, String timestamp, String userId,String hotelId) {
        // mView is dereferenced below, so when isViewAttached is false the request is never sent
        // and the view gets no callback at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // compose applies the shared scheduler transformer to the model's stream. as ties the
        // subscription to the view's AutoDispose scope, so it is disposed when that scope ends and
        // its callbacks stop with it.
        model.getRoomCleanConfig(apiCode, timestamp, userId,hotelId)
                .compose(RxScheduler.<BaseBean<ArrayList<ConfigList>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<ConfigList>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ConfigList>>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ConfigList>> result) {
                        mView.hideLoading();
                        mView.getRoomCleanConfig(result);
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the indicator is hidden so a
                        // failed request does not leave the loading state showing.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserInfo(String sign, String timestamp, String userId) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here and no onError override. A failure therefore never reaches this view
        // through this subscriber, and any indicator another request shows is left alone.
        model.getUserInfo(sign, timestamp, userId)
                .compose(RxScheduler.<BaseBean<UserAllRes>>Obs_io_main())
                .as(mView.<BaseBean<UserAllRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> result) {
                        mView.getUserInfo(result);
                    }

                });
    }

    @Override
    public void getRoomRepairById(String apiCode, String timestamp, String id) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as the config request. The repair record is looked up by id and passed whole
        // to the view's getRoomRepairById.
        mView.showLoading();
        model.getRoomRepairById(apiCode, timestamp, id)
                .compose(RxScheduler.<BaseBean<RoomRepairRes>>Obs_io_main())
                .as(mView.<BaseBean<RoomRepairRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomRepairRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<RoomRepairRes> result) {
                        mView.hideLoading();
                        mView.getRoomRepairById(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void getHeadImgUrl(String apiCode, String timestamp, MultipartBody.Part part, String userId, String hotelId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Uploads the multipart part built by the caller together with the user and hotel ids. The
        // view receives the ImageUploadRes wrapper unchanged.
        model.getHeadImgUrl(apiCode, timestamp, part, userId, hotelId)
                .compose(RxScheduler.<BaseBean<ImageUploadRes>>Obs_io_main())
                .as(mView.<BaseBean<ImageUploadRes>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> result) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void addRepairWork(String apiCode, String timestamp, AddRoomRepair addRoomRepair, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The AddRoomRepair body and id go to the model as given. An EmptyBean reply only tells
        // the view the outcome through the BaseBean wrapper.
        model.addRepairWork(apiCode, timestamp, addRoomRepair, id)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> result) {
                        mView.hideLoading();
                        mView.addRepairWork(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void checkRepairWork(String apiCode, String timestamp, RoomRepair roomRepair, String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same shape as addRepairWork but sends a RoomRepair body. The view's checkRepairWork gets
        // the EmptyBean result.
        model.checkRepairWork(apiCode, timestamp, roomRepair, id)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> result) {
                        mView.hideLoading();
                        mView.checkRepairWork(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void getPostByUserId(String apiCode, String timestamp, String userId, String hotelId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Returns the user's PostId list for the given hotel as one ArrayList inside the BaseBean.
        model.getPostByUserId(apiCode, timestamp, userId, hotelId)
                .compose(RxScheduler.<BaseBean<ArrayList<PostId>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<PostId>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<PostId>>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<PostId>> result) {
                        mView.hideLoading();
                        mView.getPostByUserId(result);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

}
