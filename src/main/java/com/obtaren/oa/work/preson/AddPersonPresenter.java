/*
 * Runs both AddPersonContact requests through AddPersonModel, moves results to the main thread
 * with RxScheduler.Obs_io_main and binds them to the view's AutoDispose converter, then hands each
 * BaseBean to the matching view callback. The company lookup runs without a loader and has no
 * error handling beyond ApiSubscriber's own.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.UserList;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

/**
 * 没有 View 时不发请求；添加成员时显示加载框，成功或失败都关掉
 */
public class AddPersonPresenter extends BasePresenter<AddPersonContact.View> implements AddPersonContact.Presenter {

    private AddPersonContact.Model model = new AddPersonModel();

    @Override
    public void selectHotelByRelation(String sign, String time, String userId) {
        if (!isViewAttached()) {
            return;
        }
        // A failure here falls through to ApiSubscriber's default onError, so the view gets no
        // callback and the activity keeps no company name.
        model.selectHotelByRelation(sign, time, userId)
                .compose(RxScheduler.<BaseBean<ArrayList<CompanyTypeRes>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<CompanyTypeRes>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> bean) {
                        mView.selectHotelByRelation(bean);
                    }
                });
    }

    @Override
    public void addHotelUserByPhone(String sign, String time, UserList userList, String version) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addHotelUserByPhone(sign, time, userList, version)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        // The loader closes before the result is handed over, so the view's
                        // success handling runs with the dialog gone.
                        mView.hideLoading();
                        mView.addHotelUserByPhone(bean);
                    }

                    @Override
                    protected void onError() {
                        // super.onError runs ApiSubscriber's own handling before the loader is
                        // closed; the view gets no error callback, so its inputs stay as typed.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
