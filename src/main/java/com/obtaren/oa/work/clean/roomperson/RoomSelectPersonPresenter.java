/*
 * Fetches person and post data for the room-person selection screen. Each public method first
 * checks that a view is attached and shows its loading indicator. It then asks the model for an
 * Observable, applies RxScheduler.Obs_io_main(), ties the subscription to the view's AutoDispose
 * scope and hands the whole BaseBean to the view callback of the same name. The loading indicator
 * is hidden on both the success path and the error path.
 */
package com.obtaren.oa.work.clean.roomperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.PostIdRes;

import java.util.ArrayList;

public class RoomSelectPersonPresenter extends BasePresenter<RoomSelectPersonContact.View>
        implements RoomSelectPersonContact.Presenter {

    /**
     * Built once in the constructor, so every request goes through the same RoomSelectPersonModel
     * instance.
     */
    private RoomSelectPersonContact.Model model;

    public RoomSelectPersonPresenter(){
        model = new RoomSelectPersonModel();
    }

    @Override
    public void getSuperPostUser(String sign, String time, String userId, String hotel_id) {
        // With no attached view there is nothing to show loading on or deliver results to, so the
        // call does nothing at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getSuperPostUser(sign, time, userId, hotel_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<PostIdRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<PostIdRes> content) {
                        mView.hideLoading();
                        mView.getSuperPostUser(content);
                    }

                    @Override
                    protected void onError() {
                        // super.onError() runs ApiSubscriber's own error handling before the
                        // indicator is hidden; the view gets no data callback on failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPostByUserId(String sign, String time, String userId, String hotel_id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPostByUserId(sign, time, userId, hotel_id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<PostId>>>() {

                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<PostId>> content) {
                        mView.hideLoading();
                        mView.getPostByUserId(content);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
