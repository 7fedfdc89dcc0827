/*
 * Runs the four requests for the check-detail view. Each method returns at once when no view is
 * attached. Otherwise it shows loading, gets the Observable from the model, composes it with
 * RxScheduler.Obs_io_main, ties it to the view through bindAutoDispose and subscribes. On success
 * it hides loading and then hands the reply to the matching view callback. On error it runs the
 * base handling and hides loading, and no view callback runs.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCheck;

import java.util.ArrayList;

public class CheckListDetailPresenter extends BasePresenter<CheckListDetailContact.View> implements CheckListDetailContact.Presenter {
    /**
     * One model per presenter; it holds no state of its own.
     */
    private CheckListDetailContact.Model model=new CheckListDetailModel();

    @Override
    public void getRoomCheckById(String sign, String time, String id) {
        // Calls made while no view is attached are dropped silently, which is why the activity
        // attaches before its first request.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getRoomCheckById(sign, time, id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomCheck>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomCheck> bean) {
                        // Loading is hidden before the callback, so when the record callback
                        // starts the post lookup, that request shows the dialog again.
                        mView.hideLoading();
                        mView.getRoomCheckById(bean);
                    }

                    @Override
                    protected void onError() {
                        // super.onError runs the subscriber's shared error handling first; the
                        // view is left as it was.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirmCheck(String sign, String time, String crtUserId, String hotelId, String reserveId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Same flow as the record request; on success the view shows a toast and finishes.
        model.confirmCheck(sign, time, crtUserId, hotelId, reserveId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        mView.hideLoading();
                        mView.confirmCheck(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void confirm(String sign, String time, String reserveId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Sends only the record id; used when the activity's type is 2.
        model.confirm(sign, time, reserveId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        mView.hideLoading();
                        mView.confirm(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getPostByUserId(String sign, String time, String id, String hotelId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Started from inside the record callback, after that request has hidden its loading
        // dialog, so this request shows its own.
        model.getPostByUserId(sign, time, id, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<PostId>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<PostId>> bean) {
                        mView.hideLoading();
                        mView.getPostByUserId(bean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
