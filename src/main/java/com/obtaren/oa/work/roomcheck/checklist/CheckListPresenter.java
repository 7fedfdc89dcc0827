/*
 * Carries a page request from the view to the model. If a view is attached, it shows loading and
 * subscribes with the scheduler transform and the view's lifecycle binding. Results and failures
 * both hide loading and are handed back to the view.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomCheckListRes;

public class CheckListPresenter extends BasePresenter<CheckListContact.View> implements CheckListContact.Presenter {

    private CheckListContact.Model model;

    public CheckListPresenter() {
        // One model per presenter, created with it, so every request goes through the same
        // CheckListModel.
        model = new CheckListModel();
    }

    @Override
    public void getRoomCheckList(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
        // With no attached view nothing happens: no loading is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // compose applies the scheduler transform from RxScheduler, and as(...) binds the
        // subscription to the view so it is disposed at the point set by bindAutoDispose.
        model.getRoomCheckList(sign, time, userId,hotelId, pageNum, pageSize).compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose()).subscribe(new ApiSubscriber<BaseBean<RoomCheckListRes>>() {
            @Override
            protected void onNextImpl(BaseBean<RoomCheckListRes> roomCheckRes) {
                // The loading dialog is hidden before the page is delivered. On error it is hidden
                // as well, and the view is told through onError.
                mView.hideLoading();
                mView.getRoomCheckList(roomCheckRes);
            }

            @Override
            protected void onError() {
                super.onError();
                mView.hideLoading();
                // The view gets null instead of a Throwable; CheckListFragment.onError only uses
                // its own isFirst state, not the argument.
                mView.onError(null);
            }
        });
    }

}
