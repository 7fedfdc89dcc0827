/*
 * Connects MyWorkActivity and MyWorkModel for the assignment request: it shows loading, fetches
 * through the model and hands the result to the view. Each presenter creates its own model in the
 * constructor.
 */
package com.obtaren.oa.work.mywork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.MyWorkList;

import java.util.ArrayList;

public class MyWorkPresenter extends BasePresenter<MyWorkContact.View> implements MyWorkContact.Presenter {
    private MyWorkContact.Model model;

    public MyWorkPresenter() {
        this.model = new MyWorkModel();
    }
    @Override
    public void getRoomCleanAssignByUserId(String sign, String interfaceCode, String hotelId, String userId, String date) {
        // With no view attached the call is dropped, since every later step goes through mView.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The stream is composed with RxScheduler and bound to the view through bindAutoDispose
        // before subscribing.
        model.getRoomCleanAssignByUserId(sign, interfaceCode, hotelId, userId,date)
                .compose(RxScheduler.<BaseBean<ArrayList<MyWorkList>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<MyWorkList>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<MyWorkList>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<MyWorkList>> baseBean) {
                        mView.getRoomCleanAssignByUserId(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // ApiSubscriber's own error handling runs first, then the dialog is
                        // dismissed.
                        super.onError();
                        mView.hideLoading();
                    }
                });}

}
