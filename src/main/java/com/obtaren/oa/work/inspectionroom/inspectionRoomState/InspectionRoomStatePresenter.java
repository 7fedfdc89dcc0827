/*
 * Requests a list of building results for a hotel from the model and passes it to the attached
 * view, with a loading dialog shown for the length of the call. The stream is switched by
 * RxScheduler's Obs_io_main transformer and bound to the view's auto-dispose scope, so the
 * subscription ends with the view's lifecycle. If no view is attached, the method makes no
 * request.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.InspectionBuildingRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

public class InspectionRoomStatePresenter extends BasePresenter<InspectionRoomStateContact.View> implements InspectionRoomStateContact.Presenter {
    private InspectionRoomStateContact.Model model = new InspectionRoomStateModel();

    @Override
    public void getCompletedWork(String sign, String time, String hotelId, String filed) {
        // Returning here keeps mView from being touched while it is detached; no loading dialog is
        // shown and the model is never called.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getCompletedWork(sign, time, hotelId, filed)
                .compose(RxScheduler.<BaseBean<ArrayList<InspectionBuildingRes>>>Obs_io_main())
                .as(mView.<BaseBean<ArrayList<InspectionBuildingRes>>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<InspectionBuildingRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<InspectionBuildingRes>> arrayListBaseBean) {
                        // The dialog is hidden before the data is handed over, so the view's
                        // handler runs with the loading state already cleared.
                        mView.hideLoading();
                        mView.getCompletedWork(arrayListBaseBean);
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the dialog is hidden, so the
                        // success path and the error path both close it.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
