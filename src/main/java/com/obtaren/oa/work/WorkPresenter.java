/*
 * Runs the work tab's four requests for an attached view. Each method returns at once if no view
 * is attached. Otherwise it subscribes to the WorkModel observable with the RxScheduler
 * transformer and binds it to the view's lifecycle through bindAutoDispose. On success it hands
 * the response to the view method of the same name, then hides the loading dialog. On error the
 * ApiSubscriber error handling runs and the dialog is hidden. The view chains the calls itself;
 * this class holds no state besides the model.
 */
package com.obtaren.oa.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.WorkIconRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class WorkPresenter extends BasePresenter<WorkContact.View> implements WorkContact.Presenter {

    private WorkContact.Model model;

    public WorkPresenter() {
        // The model is fixed at construction and shared by every request.
        model = new WorkModel();
    }

    @Override
    public void selectHotelByRelation(String sign, String time, String userId) {
        // Requests made while no view is attached are dropped, so no callback fires.
        if (!isViewAttached()) {
            return;
        }

        model.selectHotelByRelation(sign, time, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> info) {
                        // The view is updated before hideLoading. It may start the next request
                        // inside this call, and that request's own response hides the dialog
                        // again.
                        mView.selectHotelByRelation(info);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getNoticeList(String sign, String time, String userId, String hotelId, String searchKey) {
        if (!isViewAttached()) {
            return;
        }

        model.getNoticeList(sign, time, userId, hotelId, searchKey)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<Notice>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<Notice>> info) {
                        mView.getNoticeList(info);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateHotelRelation(String sign, String time, CompanyReq companyReq, String versionCode) {
        if (!isViewAttached()) {
            return;
        }

        model.updateHotelRelation(sign, time, companyReq, versionCode)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> info) {
                        // The view applies the switch locally only here, after the server has
                        // accepted it.
                        mView.updateHotelRelation(info);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void selectHotelUserById(String sign, String time, String hotelId, String userId) {
        if (!isViewAttached()) {
            return;
        }

        model.selectHotelUserById(sign, time, hotelId, userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<WorkIconRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<WorkIconRes> info) {
                        mView.selectHotelUserById(info);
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
