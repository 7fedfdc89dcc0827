package com.obtaren.oa.todo;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;

import java.util.ArrayList;

public class TodoPresenter extends BasePresenter<TodoContact.View> implements TodoContact.Presenter{

    private TodoContact.Model model;

    public TodoPresenter() {
        model = new TodoModel();
    }

    @Override
    public void getHistoryWorkOrder(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
       // With no view attached the request is never made, and showLoading is not called.
       if (!isViewAttached())return;
       mView.showLoading();
       model.getHistoryWorkOrder(sign,time,userId,hotelId,pageNum,pageSize).compose(RxScheduler.Obs_io_main())
               .as(mView.bindAutoDispose())
               .subscribe(new ApiSubscriber<BaseBean<WorkListRes>> (){

                   @Override
                   protected void onNextImpl(BaseBean<WorkListRes> bmsWorkBeanBaseBean) {
                       // Loading is hidden before the data is delivered, so the view's handler
                       // runs with the dialog already dismissed.
                       mView.hideLoading();
                       mView.getHistoryWorkOrder(bmsWorkBeanBaseBean);
                   }

                   @Override
                   protected void onError() {
                       super.onError();
                       mView.hideLoading();
                       // Passes null, so views learn that a request failed but not why.
                       mView.onError(null);
                   }
               });
    }

    @Override
    public void getWorkOrder(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.getWorkOrder(sign,time,userId,hotelId,pageNum,pageSize).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<WorkListRes>> (){

                    @Override
                    protected void onNextImpl(BaseBean<WorkListRes> bmsWorkBeanBaseBean) {
                        mView.hideLoading();
                        mView.getWorkOrder(bmsWorkBeanBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });

    }

    @Override
    public void getRedisWorkOrder(String sign, String time, String userId, String hotelId) {
        if (!isViewAttached())return;
        mView.showLoading();
        model.getRedisWorkOrder(sign, time, userId, hotelId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<WorkItem>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<WorkItem>> arrayListBaseBean) {
                        mView.hideLoading();
                        mView.getRedisWorkOrder(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void forward(String sign, String time, String hotelId, String userId, String orderId) {

        if (!isViewAttached())return;
        mView.showLoading();
        model.forward(sign,time,hotelId,userId,orderId).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean> > (){

                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean>  bmsWorkBeanBaseBean) {

                        // Here the result is delivered before loading is hidden, which is the
                        // reverse of the list requests.
                        mView.forward(bmsWorkBeanBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // A failed forward only hides loading. The view's onError is not called,
                        // so its list state stays unchanged.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
