/*
 * Sits between the list fragment and InspectionListModel. Each method checks that a view is
 * attached and shows the loading dialog. It then runs the model's Observable through
 * RxScheduler.Obs_io_main and ties the subscription to the view through bindAutoDispose, which the
 * fragment ends at ON_DESTROY. The subscriber hides the dialog and passes results to the matching
 * view method.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;

public class InspectionListPresenter extends BasePresenter<InspectionListContact.View> implements InspectionListContact.Presenter {

    private InspectionListContact.Model model;

    public InspectionListPresenter() {
        model = new InspectionListModel();
    }

    @Override
    public void getPatrolList(String sign, String time, String hotelId, String reportUserNo, String status, int p, int s) {
        // With no attached view, mView cannot be used, so the call returns without requesting.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPatrolList(sign, time, hotelId, reportUserNo, status, p, s)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<PatrolListRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<PatrolListRes> patrolListRes) {
                        mView.hideLoading();
                        mView.getPatrolList(patrolListRes);
                    }

                    @Override
                    protected void onError() {
                        // On error the dialog is hidden and the view is told through onError.
                        super.onError();
                        mView.hideLoading();
                        // onError receives null, so the view gets no cause; the list fragment only
                        // uses this call to mark a failed load-more.
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getPatrolById(String sign, String time, String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPatrolById(sign, time, id)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<PatrolList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<PatrolList> patrolListRes) {
                        mView.hideLoading();
                        mView.getPatrolById(patrolListRes);
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        // A failure here only hides the dialog and tells the view nothing, unlike
                        // the list request.
                        mView.hideLoading();
                    }
                });
    }

}
