/*
 * Connects the SignMineContact view to SignMineModel. Each request method returns at once if no
 * view is attached, calls the model with its arguments unchanged, applies the
 * RxScheduler.Obs_io_main() transformer, ties the subscription to the view through
 * bindAutoDispose, and hands the BaseBean result to the view method of the same name. The model is
 * created in the constructor, so a view must be attached before any request does anything.
 */
package com.obtaren.oa.work.sign.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class SignMinePresenter extends BasePresenter<SignMineContact.View> implements SignMineContact.Presenter {
    private SignMineContact.Model model;

    public SignMinePresenter() {
        model = new SignMineModel();
    }

    @Override
    public void getUserInfo(String sign, String time, String userId) {
        if (!isViewAttached())
            return;

       // The arguments map by position onto the model's (sign, time, userId). No loading indicator is
       // shown, and errors get only ApiSubscriber's default handling.
       model.getUserInfo(sign,time,userId)
               .compose(RxScheduler.Obs_io_main())
               .as(mView.bindAutoDispose())
               .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                   @Override
                   protected void onNextImpl(BaseBean<UserAllRes> data) {
                       mView.getUserInfo(data);
                   }
               });

    }

    @Override
    public void selUserCheckIn(String sign, String time, String hotelId, String userId, String date) {
        if (!isViewAttached())
            return;
        // The indicator opened here is closed on both the success and the error path; any new exit
        // path added below must also call hideLoading or the dialog stays up.
        mView.showLoading();
        model.selUserCheckIn(sign,time,hotelId,userId,date)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<SignDetailRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<SignDetailRes>> data) {
                        mView.hideLoading();
                        mView.selUserCheckIn(data);
                    }

                    @Override
                    protected void onError() {
                        // super.onError() keeps ApiSubscriber's default error handling; the
                        // indicator is hidden only after it.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
