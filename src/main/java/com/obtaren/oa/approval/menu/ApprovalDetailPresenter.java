/*
 * Drives the approval-detail requests. Each public method checks that a view is attached, then
 * asks the model for the request's Observable. It moves that Observable through
 * RxScheduler.Obs_io_main, ties it to the view's lifecycle with bindAutoDispose, and hands the
 * response body to the View method of the same name. Three of the four calls show a loading
 * indicator first and hide it both on a response and on error. updateWorkCcorder shows none.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.FlowRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class ApprovalDetailPresenter extends BasePresenter<ApprovalDetailContact.View> implements ApprovalDetailContact.Presenter{

    /**
     * Created in the constructor, so each presenter instance has its own ApprovalDetailModel.
     */
    private ApprovalDetailContact.Model model;
    public ApprovalDetailPresenter(){
        this.model = new ApprovalDetailModel();
    }

    @Override
    public void nodesInfoAndStatus(String sign, String timeStrap, String orderId, String userId, String hotelId, String processId) {
        // Returning early avoids touching mView when no view is attached; no request is made and
        // no callback follows.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // bindAutoDispose ends the subscription with the view's lifecycle, so a response arriving
        // after the screen is gone is not delivered.
        model.nodesInfoAndStatus(sign,timeStrap,orderId,userId,hotelId,processId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<FlowRes>>() {
            @Override
            protected void onNextImpl(BaseBean<FlowRes> body) {
                mView.hideLoading();
                mView.nodesInfoAndStatus(body);
            }

            @Override
            protected void onError() {
                // super.onError keeps ApiSubscriber's own error handling; hideLoading then closes
                // the indicator opened above, which would otherwise stay up after a failed
                // request.
                super.onError();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void executeWorkTask(String sign, String timeStrap, String actor, String reason, String taskId, String flag, String orderId, String hotelId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.executeWorkTask(sign,timeStrap,actor,reason,taskId,flag,orderId,hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> body) {
                // Hiding before the view callback means a callback that finishes the activity, as
                // ApprovalEnterActivity's does, runs with the dialog already dismissed.
                mView.hideLoading();
                mView.executeWorkTask(body);
            }

            @Override
            protected void onError() {
                super.onError();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void updateWorkCcorder(String sign, String timeStrap, String orderId, String actorId) {
        if(!isViewAttached()){
            return;
        }
        // No showLoading before this request and no onError override, so a failure is handled only
        // by ApiSubscriber.
        model.updateWorkCcorder(sign,timeStrap,orderId,actorId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> body) {
                mView.updateWorkCcorder(body);
            }
        });
    }

    @Override
    public void revokeWorkFlow(String sign, String timeStrap, String orderId) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.revokeWorkFlow(sign,timeStrap,orderId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> body) {
                mView.hideLoading();
                mView.revokeWorkFlow(body);
            }

            @Override
            protected void onError() {
                super.onError();
                mView.hideLoading();
            }
        });
    }
}
