/*
 * Presenter for the staff repair list. Each query method checks that a view is attached, shows
 * loading, and subscribes to the matching Model Observable. The subscription is scheduled through
 * RxScheduler and tied to the view's lifecycle with bindAutoDispose. On a response it hides
 * loading and hands the BaseBean to the View method of the same name. On error it hides loading
 * after ApiSubscriber's own error handling. The three methods differ only in which query they call
 * and forward.
 */
package com.obtaren.oa.work.repair.staff;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.StaffRepairDbsx;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class StaffDbsxDetailPresenter  extends BasePresenter<StaffDbsxDetailContact.View> implements StaffDbsxDetailContact.Presenter {
    /**
     * One model instance serves every request of this presenter.
     */
    private StaffDbsxDetailContact.Model model = new StaffDbsxDetailModel();

    @Override
    public void getRoomRepairWorkByTeam(String gsn, String zz, String userid, String hotelid, int pagenum, String pagesize) {
        // Returns before any request when no view is attached. Nothing is queued for later.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomRepairWorkByTeam(gsn, zz, userid, hotelid, pagenum, pagesize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<StaffRepairDbsx>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean) {
                        // hideLoading runs before the data callback, so the dialog is closed
                        // before the list changes.
                        mView.hideLoading();
                        mView.getRoomRepairWorkByTeam(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // ApiSubscriber's own handling runs first. The view then gets only
                        // hideLoading, not its onError.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomRepairWorkByCheckUserId(String gsn, String zz, String userid, int pagenum, String pagesize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRoomRepairWorkByCheckUserId(gsn, zz, userid,  pagenum, pagesize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<StaffRepairDbsx>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean) {
                        mView.hideLoading();
                        mView.getRoomRepairWorkByCheckUserId(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCompletedRepair(String gsn, String zz, String userid, String hotelid, int pagenum, String pagesize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCompletedRepair(gsn, zz, userid, hotelid,pagenum, pagesize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<StaffRepairDbsx>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<StaffRepairDbsx>> arrayListBaseBean) {
                        mView.hideLoading();
                        mView.getCompletedRepair(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
