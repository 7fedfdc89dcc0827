/*
 * Drives the repair-task list screen. Each public method returns early unless a view is attached,
 * shows the view's loading state, and asks the model for one page of repair work. The request runs
 * through RxScheduler.Obs_io_main and the view's auto-dispose binding. The wrapped result goes to
 * the matching view callback, and loading is hidden on success or error. The two queries differ
 * only in their arguments (by user, or by assigning user plus a task date) and in which view
 * callback they feed.
 */
package com.obtaren.oa.work.repair.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomRepairList;

public class RoomRepairListPresenter extends BasePresenter<RoomRepairListContact.View> implements RoomRepairListContact.Presenter {

    /**
     * Source of the request observables; created once per presenter and shared by both queries.
     */
    private RoomRepairListContact.Model model;

    public RoomRepairListPresenter() {
        model = new RoomRepairListModel();
    }

    @Override
    public void getRoomRepairWorkByUserId(String code, String time, String id, String hotelId, int currentPage, int pageSize) {
        // Without an attached view there is nowhere to show loading or deliver results, so no
        // request is sent.
        if(!isViewAttached()) return;
        mView.showLoading();
        // currentPage and pageSize pass straight through; the presenter keeps no paging state, so
        // the caller tracks which page it asked for.
        model.getRoomRepairWorkByUserId( code,  time,  id,  hotelId,  currentPage,  pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomRepairList>>(){
                    @Override
                    protected void onNextImpl(BaseBean<RoomRepairList> retBaseBean) {
                        // The whole BaseBean goes to the view, so the view checks its status and
                        // data.
                        mView.getRoomRepairWorkByUserId(retBaseBean);
                        mView.hideLoading();
                    }
                    @Override
                    protected void onError() {
                        // The base ApiSubscriber error handling runs before the loading state is
                        // cleared.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRoomRepairWorkByAssignUserId(String code, String time, String id, String hotelId, String taskDate, int currentPage, int pageSize) {
        if(!isViewAttached()) return;
        mView.showLoading();
        // taskDate is the only extra argument; the flow matches the by-user query above.
        model.getRoomRepairWorkByAssignUserId(  code,   time,   id,   hotelId,   taskDate, currentPage, pageSize)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomRepairList>>(){
                    @Override
                    protected void onNextImpl(BaseBean<RoomRepairList> retBaseBean) {
                        mView.getRoomRepairWorkByAssignUserId(retBaseBean);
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
