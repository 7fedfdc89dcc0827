/*
 * Sends both screen requests through PbModel and hands each result to the attached view. Each call
 * first checks that a view is attached and does nothing otherwise. The observable is then passed
 * through RxScheduler.Obs_io_main and the view's bindAutoDispose, and an ApiSubscriber delivers
 * the result to the view.
 */
package com.obtaren.oa.work.pb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.MyPbBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class PbPresenter extends BasePresenter<PbContact.View> implements PbContact.Presenter {

    private PbContact.Model model;
    /**
     * The model is created once per presenter and reused for every request.
     */
    public PbPresenter() {
        model = new PbModel();
    }

    @Override
    public void getUserInfo(String time, String authorization, String userid) {
        // The profile request shows no loading indicator and leaves failures to ApiSubscriber's
        // default handling.
        if (!isViewAttached()) {
            return;
        }

        model.getUserInfo(time,authorization,userid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {

                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> userAllRes) {
                        mView.getUserInfo(userAllRes);
                    }
                });
    }

    @Override
    public void selectUserSignGroupByCondition(String time, String authorization, String userid, String companyId, String signDate) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request. hideLoading is called after a result reaches
        // the view, or when the request fails.
        mView.showLoading();
        model.selectUserSignGroupByCondition(time,authorization,userid,companyId,signDate)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<MyPbBean>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<MyPbBean>> arrayListBaseBean) {
                        mView.selectUserSignGroupByCondition(arrayListBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // super.onError() keeps ApiSubscriber's own failure handling running
                        // before the view is updated.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
