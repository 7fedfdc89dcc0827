/*
 * Sends three requests from the person picker and passes each successful response to the View.
 * Each method follows the same path: it returns at once when no View is attached, calls the
 * matching Model method, composes it with RxScheduler.Obs_io_main, binds it through the View's
 * bindAutoDispose, and hands the BaseBean to the View method of the same name. Only onNextImpl is
 * overridden, so the View is called only on a successful response.
 */
package com.obtaren.oa.selectperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddHotelRes;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

/**
 * 选人页的三个提交：设子管理员、加入公司、加入权限组。只在成功时回调 View，错误留给 ApiSubscriber
 */
public class SelectPersonPresenter extends BasePresenter<SelectPersonContract.View> implements SelectPersonContract.Presenter {

    /**
     * The presenter creates its own SelectPersonModel and keeps it private.
     */
    private SelectPersonContract.Model model = new SelectPersonModel();

    @Override
    public void updateAdminToHotel(String sign, String subuidqianming, CompanyReq companyReq, String version) {
        // mView is dereferenced in the chain below, so with no View attached the call is dropped
        // before any request is built.
        if (!isViewAttached()) {
            return;
        }
        // Binding through bindAutoDispose lets the View's lifecycle end the subscription, so a
        // late response is not delivered after the View is gone.
        model.updateAdminToHotel(sign, subuidqianming, companyReq, version)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        // The whole BaseBean is passed on unchanged, and the View decides what to
                        // do with it.
                        mView.updateAdminToHotel(bean);
                    }
                });
    }

    @Override
    public void addHotelUserInfo(String sign, String subuidqianming, AddHotelRes addHotelRes, String version) {
        if (!isViewAttached()) {
            return;
        }
        // Same path as updateAdminToHotel, carrying an AddHotelRes.
        model.addHotelUserInfo(sign, subuidqianming, addHotelRes, version)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        mView.addHotelUserInfo(bean);
                    }
                });
    }

    @Override
    public void updateMenuInfo(String sign, String subuidqianming, IconVisbRes iconVisbRes, String version) {
        if (!isViewAttached()) {
            return;
        }
        // Same path again, carrying an IconVisbRes.
        model.updateMenuInfo(sign, subuidqianming, iconVisbRes, version)
                .compose(RxScheduler.<BaseBean<EmptyBean>>Obs_io_main())
                .as(mView.<BaseBean<EmptyBean>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> bean) {
                        mView.updateMenuInfo(bean);
                    }
                });
    }
}
