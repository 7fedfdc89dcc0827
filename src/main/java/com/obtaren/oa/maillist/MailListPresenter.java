/*
 * Connects the contacts view to MailListModel. Each request method first checks that a view is
 * attached. It then applies RxScheduler.Obs_io_main to the model's Observable, binds it to the
 * view's auto-dispose scope and passes each successful reply to the view method of the same name.
 * The view must be attached, and must supply bindAutoDispose, before any request is made.
 */
package com.obtaren.oa.maillist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Lists;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class MailListPresenter extends BasePresenter<MailListContact.View> implements MailListContact.Presenter {

    /**
     * Each presenter owns its own model instance.
     */
    private MailListContact.Model model = new MailListModel();


    @Override
    public void getTopRelationUser(String sign, String time, String userid) {
        // Returns before any request is built, so no network call is made and no callback can
        // reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        (model.getTopRelationUser(sign, time, userid)).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<Lists>>() {
                    @Override
                    protected void onNextImpl(BaseBean<Lists> bean) {
                        // Forwards the whole BaseBean unchanged; null and empty checks are left to
                        // the view.
                        mView.getTopRelationUser(bean);
                    }
                });
    }

    @Override
    public void selectHotelByRelation(String sign, String time, String userid) {
        // Same attach guard as getTopRelationUser.
        if (!isViewAttached()) {
            return;
        }
        (model.selectHotelByRelation(sign, time, userid)).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> bean) {
                        mView.selectHotelByRelation(bean);
                    }
                });
    }

    @Override
    public void getUserInfo(String sign, String time, String userid) {
        // Same attach guard; the reply goes to getUserInfo, which also persists the profile.
        if (!isViewAttached()) {
            return;
        }
        (model.getUserInfo(sign, time, userid)).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<UserAllRes> bean) {
                        mView.getUserInfo(bean);
                    }
                });
    }
}
