/*
 * Drives the detail screen's network requests and reports their results to the attached view. Each
 * public method returns early when no view is attached and otherwise shows the loading state. It
 * then subscribes to the matching model Observable through RxScheduler's Obs_io_main transformer
 * and the view's bindAutoDispose converter. On success it hides loading and passes the BaseBean to
 * the view callback of the same name. On error the base ApiSubscriber handling runs first and
 * loading is hidden afterwards.
 */
package com.obtaren.oa.work.rundous.detail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.AddRoomCheck;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class RundousDetailPresenter extends BasePresenter<RundousDetailContact.View>
        implements RundousDetailContact.Presenter {
    /**
     * Created once in the constructor and reused for every request.
     */
    private RundousDetailContact.Model model;

    /**
     * The model is fixed here; nothing in this class replaces it afterwards.
     */
    public RundousDetailPresenter() {
        this.model = new RundousDetailModel();
    }

    @Override
    public void getRoomCleanConfig(String apiKey, String timestamp, String cleanRoomId, String leadingUserId) {
        // When isViewAttached reports false the call does nothing: no loading state is shown and
        // no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomCleanConfig(apiKey, timestamp, cleanRoomId, leadingUserId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<ConfigList>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<ConfigList>> t) {
                        // Loading is hidden before the result is delivered. A view callback that
                        // starts another request can then show loading again without it being
                        // cleared.
                        mView.hideLoading();
                        mView.getRoomCleanConfig(t);
                    }

                    @Override
                    protected void onError() {
                        // Runs the base handling first, then hides the loading state shown at the
                        // start of the request.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addRoomCheck(String apiKey, String timestamp, AddRoomCheck bodyEntity, String buildingId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The response body is a plain string wrapped in BaseBean.
        model.addRoomCheck(apiKey, timestamp, bodyEntity, buildingId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> t) {
                        mView.hideLoading();
                        mView.addRoomCheck(t);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHeadImgUrl(String apiKey, String timestamp, MultipartBody.Part file, String userId, String buildingId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getHeadImgUrl(apiKey, timestamp, file, userId, buildingId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> t) {
                        mView.hideLoading();
                        mView.getHeadImgUrl(t);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHeadImgUrl1(String apiKey, String timestamp, MultipartBody.Part file, String userId, String buildingId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Calls the model's getHeadImgUrl rather than getHeadImgUrl1. Both build the same upload
        // request, so only the view callback below differs.
        model.getHeadImgUrl(apiKey, timestamp, file, userId, buildingId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> t) {
                        mView.hideLoading();
                        // Delivering to getHeadImgUrl1 lets the view keep this upload's result
                        // apart from one sent through getHeadImgUrl.
                        mView.getHeadImgUrl1(t);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPostByUserId(String apiKey, String timestamp, String depIds, String company_type) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Follows the same pattern as the other requests; the list of PostId results goes to the
        // view's getPostByUserId.
        model.getPostByUserId(apiKey, timestamp, depIds, company_type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<PostId>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<PostId>> t) {
                        mView.hideLoading();
                        mView.getPostByUserId(t);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
