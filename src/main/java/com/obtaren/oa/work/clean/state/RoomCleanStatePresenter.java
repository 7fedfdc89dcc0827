/*
 * Drives the room-cleaning screen's six server calls. Each public method checks that a view is
 * attached, shows loading, and subscribes to the matching RoomCleanStateModel Observable. On
 * success it hides loading and hands the BaseBean reply to the view method of the same name. All
 * six share one model and one shape, so a change to the loading or error flow must be repeated in
 * each, and any order between calls is left to the view.
 */
package com.obtaren.oa.work.clean.state;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.roombean.TaskDetailReq;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class RoomCleanStatePresenter extends BasePresenter<RoomCleanStateContact.View>
        implements RoomCleanStateContact.Presenter {

    /**
     * Built once in the constructor and never reassigned, so all requests share one
     * RoomCleanStateModel.
     */
    private RoomCleanStateContact.Model model;

    public RoomCleanStatePresenter(){
        model=new RoomCleanStateModel();
    }

    @Override
    public void getRoomCleanConfig(String token, String roomNum, String type, String roomFloor) {
        // If no view is attached, the request is skipped entirely: neither loading nor any result
        // callback runs, and the caller gets no notice.
        if (!isViewAttached()) return;
        // Shown before subscribing; only onNextImpl and onError hide it again, so a stream ending
        // in neither would leave loading visible.
        mView.showLoading();
        // The transformer is applied before the auto-dispose binding, so disposal covers the whole
        // scheduled stream; once the view's scope ends, neither branch below runs.
        model.getRoomCleanConfig(token,roomNum,type,roomFloor)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ConfigList>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ConfigList>> baseBean) {
                        // Loading is hidden before the result is handed over, so the view's
                        // callback starts with no spinner still showing.
                        mView.hideLoading();
                        mView.getRoomCleanConfig(baseBean);
                    }

                    @Override
                    protected void onError() {
                        // The base handler runs first, then loading closes; the view gets no error
                        // callback, so a failure shows only as the spinner closing plus whatever
                        // ApiSubscriber does.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void startClean(String token, String roomNum, StartCleanRes startCleanRes, String token2) {
        // The StartCleanRes argument goes to the model unchanged; the one in the reply reaches
        // view.startClean as a separate object.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.startClean(token, roomNum, startCleanRes, token2)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<StartCleanRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<StartCleanRes> baseBean) {
                        mView.hideLoading();
                        mView.startClean(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void roomClean(String token, String task_id, RoomCleanRes roomCleanRes, String token2) {
        // The reply carries only a String, which the view receives still wrapped in the BaseBean.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.roomClean(token, task_id, roomCleanRes, token2)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> baseBean) {
                        mView.hideLoading();
                        mView.roomClean(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void upLoadImg(String header_id, String header_user_id, MultipartBody.Part avatar, String token, String userId) {
        // The avatar part is not checked here, so a null part is passed on to the model as it is.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.upLoadImg(header_id, header_user_id, avatar, token, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> baseBean) {
                        mView.hideLoading();
                        mView.upLoadImg(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomCleanByIds(String token, String post_id, String room_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getRoomCleanByIds(token,post_id,room_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<TaskDetailReq>>() {
                    @Override
                    protected void onNextImpl(BaseBean<TaskDetailReq> baseBean) {
                        mView.hideLoading();
                        mView.getRoomCleanByIds(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPostByUserId(String pageSize, String pageNo, String token, String userId) {
        // pageSize comes before pageNo, the reverse of the page-then-limit order used by
        // RoomStatePresenter; the values reach the model in this order.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPostByUserId(pageSize, pageNo, token, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<PostId>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<PostId>> baseBean) {
                        mView.hideLoading();
                        mView.getPostByUserId(baseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }


}
