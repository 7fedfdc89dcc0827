/*
 * Runs the company requests for a DissolutionCompanyContact.View. Each public method checks that
 * the view is attached, calls showLoading, subscribes to the matching DissolutionCompanyModel call
 * and hands the response to the view method of the same name. Every stream is composed with
 * RxScheduler.Obs_io_main() and passed through the view's bindAutoDispose() before subscribing.
 * The success and error callbacks both end by calling hideLoading, so each showLoading is paired
 * with a hideLoading.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.IdRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import okhttp3.MultipartBody;

public class DissolutionCompanyPresenter extends BasePresenter<DissolutionCompanyContact.View> implements DissolutionCompanyContact.Presenter {
    /**
     * One model per presenter, created with the presenter and shared by all four requests; the
     * model has no fields, so calls share no state through it.
     */
    private DissolutionCompanyContact.Model model = new DissolutionCompanyModel();
    @Override
    public void deleteHotelInfo(String sign, String time, IdRes idRes,String userId) {
        // With no view attached the call returns before showLoading, so nothing is requested and
        // no loading state is opened.
        if (!isViewAttached())return;
        mView.showLoading();
        model.deleteHotelInfo(sign,time,idRes,userId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBeanBaseBean) {
                        // The view gets the result before hideLoading, so its handler runs while
                        // loading is still showing.
                        mView.deleteHotelInfo(emptyBeanBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError() keeps ApiSubscriber's own error handling, then loading
                        // is closed; the view's deleteHotelInfo is not called on failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHeadImgUrl(String sign, String time, MultipartBody.Part body,String userId,String type) {
        if (!isViewAttached())return;
        mView.showLoading();
        // Same flow as deleteHotelInfo, with the multipart part, userId and type handed straight
        // to the model's upload call.
        model.getHeadImgUrl(sign,time,body,userId,type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
                        mView.getHeadImgUrl(imageUploadResBaseBean);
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
    public void updateHotelInfo(String sign, String time, CreateCompany company,String userid) {
        if (!isViewAttached())return;
        mView.showLoading();
        // Same flow again; the CreateCompany object is sent as given, and the view receives only
        // an EmptyBean result.
        model.updateHotelInfo(sign,time,company,userid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> emptyBeanBaseBean) {
                        mView.updateHotelInfo(emptyBeanBaseBean);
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
    public void selectHotelInfo(String sign, String time, String id) {
        if (!isViewAttached())return;
        mView.showLoading();
        // Looks the company up by id, and on success the view gets the full CreateCompany record
        // in the BaseBean.
        model.selectHotelInfo(sign,time,id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<CreateCompany>>() {
                    @Override
                    protected void onNextImpl(BaseBean<CreateCompany> createCompanyBaseBean) {
                        mView.selectHotelInfo(createCompanyBaseBean);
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
