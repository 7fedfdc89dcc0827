/*
 * Presenter for editing a staff member's department membership, with three requests: delete,
 * update and relation lookup. Each request checks for an attached view, shows loading, asks the
 * EditStaffModel for an Observable built from the caller's sign and timestamp, and subscribes with
 * an ApiSubscriber that hands the BaseBean result to the view method of the same name. The model
 * is created once in the constructor and shared by all three calls. Calls made while
 * isViewAttached() is false return at once without touching the model.
 */
package com.obtaren.oa.work.preson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartMemberRes;
import com.obtaren.oa.bean.HotelUserRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class EditStaffPresenter extends BasePresenter<EditStaffContact.View> implements EditStaffContact.Presenter {
    /**
     * Created in the constructor and never replaced, so every request goes through this same
     * EditStaffModel instance.
     */
    private EditStaffContact.Model model;

    public EditStaffPresenter() {
        model = new EditStaffModel();
    }

    @Override
    public void deleteDeptUser(String sign, String timestamp, DeleteUserRes deleteUserRes, String orgRelationId) {
        // Returning here keeps the subscriber below from calling into mView when there is no view
        // to update.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.deleteDeptUser(sign, timestamp, deleteUserRes, orgRelationId)

                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        // Only the success path is overridden here, so failures go to
                        // ApiSubscriber's own onError handling.
                        mView.deleteDeptUser(res);
                    }
                });
    }

    @Override
    public void updateHotelUser(String sign, String timestamp, HotelUserRes hotelUserRes, String orgRelationId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateHotelUser(sign, timestamp, hotelUserRes, orgRelationId)

                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
                    @Override
                    protected void onNextImpl(BaseBean<EmptyBean> res) {
                        mView.updateHotelUser(res);
                        mView.hideLoading();
                    }
                    @Override
                    protected void onError() {
                        // The base handler runs first to keep ApiSubscriber's shared error
                        // handling, then the indicator shown before the request is cleared so it
                        // does not stay up after a failure.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserRelation(String sign, String timestamp, String orgRelationId, String hotelId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // orgRelationId and hotelId are passed to the model unchanged, and the response carries a
        // DepartMemberRes for the view.
        model.getUserRelation(sign, timestamp, orgRelationId, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<DepartMemberRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<DepartMemberRes> res) {
                        mView.getUserRelation(res);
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
