/*
 * Runs the create-company request. It shows the loading dialog and subscribes to the model's
 * Observable through the RxScheduler transformer and the view's auto-dispose binding. It hides the
 * dialog again on success or on error.
 */
package com.obtaren.oa.maillist.create;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.CreateRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class CreatePresenter extends BasePresenter<CreateContract.View> implements CreateContract.Presenter {
    private CreateContract.Model model = new CreateModel();


    @Override
    public void addHotelInfo(String s, String t, CreateCompany createCompany, String versionCode) {
        // Without an attached view there is nowhere to show loading or results, so no request is
        // made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addHotelInfo(s, t, createCompany, versionCode).compose(RxScheduler.<BaseBean<CreateRes>>Obs_io_main())
                .as(mView.<BaseBean<CreateRes>>bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<CreateRes>>() {
            @Override
            protected void onNextImpl(BaseBean<CreateRes> createRes) {
                // The reply is delivered before hideLoading, so the dialog is still dismissed even
                // after the view has called finish.
                mView.addHotelInfo(createRes);
                mView.hideLoading();
            }

            @Override
            protected void onError() {
                super.onError();
                mView.hideLoading();
            }
        });
    }
}
