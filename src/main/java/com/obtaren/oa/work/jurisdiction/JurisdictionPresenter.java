/*
 * Each call returns at once if no view is attached. Otherwise it gets the Observable from
 * JurisdictionModel, applies RxScheduler.Obs_io_main, and ties the subscription to the scope from
 * mView.bindAutoDispose. Each successful response goes to the view method of the same name.
 */
package com.obtaren.oa.work.jurisdiction;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class JurisdictionPresenter extends BasePresenter<JurisdictionContact.View> implements JurisdictionContact.Presenter{

    /**
     * Each presenter holds its own model instance, and nothing replaces it after construction.
     */
    private JurisdictionContact.Model mModel = new JurisdictionModel();

    @Override
    public void selectAdminByHotelId(String sign, String t, String hotelId) {
        // With no attached view the call is dropped silently, with no request and no callback, so
        // callers must attach first.
        if(!isViewAttached()){
            return;
        }
        mModel.selectAdminByHotelId(sign,t,hotelId)
                .compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<DepartManageRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DepartManageRes> res) {
                        // Runs through onNextImpl of ApiSubscriber; the view receives the response
                        // object as it arrived.
                        mView.selectAdminByHotelId(res);
                    }
                });
    }

    @Override
    public void deleteDeptUser(String sign, String t, DeleteUserRes res,String version) {
        if(!isViewAttached()){
            return;
        }
        mModel.deleteDeptUser(sign,t,res,version)
                .compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        // The view then shows its success message and updates itself, so this
                        // fires only for the delete request that reached onNextImpl.
                        mView.deleteDeptUser(res);
                    }
                });
    }

}
