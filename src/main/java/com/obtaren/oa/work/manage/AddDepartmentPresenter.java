/*
 * Runs each department request through the model and hands the response to the view. Every method
 * follows the same steps: return if no view is attached, get the Observable from the model, apply
 * the RxScheduler transformer, tie the subscription to the view's auto-dispose scope, and send
 * each response to the View method of the same name. Only onNextImpl is overridden, so
 * ApiSubscriber handles any error.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.HotelDepy;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class AddDepartmentPresenter extends BasePresenter<AddDepartmentContact.View> implements AddDepartmentContact.Presenter {
    /**
     * Each presenter creates its own model at construction, and all three operations use it.
     */
    private AddDepartmentContact.Model model = new AddDepratmentModel();
    @Override
    public void addHotelDepy(String sign, String t, HotelDepy hotelDepy, String versionQuery) {
        // Without an attached view the request is dropped quietly, and the view gets no callback.
        if (!isViewAttached()) {
            return;
        }
        // Subscribing here starts the request; bindAutoDispose ends the subscription according to
        // the view's lifecycle, so a late response does not reach a finished view.
        model.addHotelDepy(sign,t,hotelDepy,versionQuery).compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                mView.addHotelDepy(baseBean);
            }

        });
    }
    @Override
    public void updateHotelDepy(String sign, String t, HotelDepy hotelDepy, String versionQuery) {
        if (!isViewAttached()) {
            return;
        }
        model.updateHotelDepy(sign,t,hotelDepy,versionQuery).compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                // The add screen leaves this callback empty, so an update started from it shows
                // nothing.
                mView.updateHotelDepy(baseBean);
            }

        });
    }

    @Override
    public void deleteHotelDept(String sign, String t, CompanyReq companyReq, String versionQuery) {
        if (!isViewAttached()) {
            return;
        }
        model.deleteHotelDept(sign,t,companyReq,versionQuery).compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
            @Override
            protected void onNextImpl(BaseBean<EmptyBean> baseBean) {
                // The add screen also leaves this callback empty.
                mView.deleteHotelDept(baseBean);
            }

        });
    }


}
