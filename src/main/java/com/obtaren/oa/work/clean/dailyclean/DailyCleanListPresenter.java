/*
 * Runs the daily-cleaning list requests for an attached view. Each method shows the loader, then
 * fetches through the model with the Obs_io_main composition. It ties the subscription to the
 * view's lifecycle through bindAutoDispose. On success it hands the result to the view and then
 * hides the loader. On failure it hides the loader and calls the view's onError with null. Calls
 * made while no view is attached return at once.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.roombean.RoomDailyCleanList;

public class DailyCleanListPresenter extends BasePresenter<DailyCleanListContact.View> implements DailyCleanListContact.Presenter {

    /**
     * A single model instance serves every request this presenter makes.
     */
    private DailyCleanListContact.Model model = new DailyCleanListModel();

    @Override
    public void getRoomLis(String sign, String time, String id, String hotelId, int type, int pageNum, int pageSize) {
        // Without an attached view, neither the loader nor the request runs. Flags the caller set
        // before calling, such as the fragment's isFirstRequested, stay set.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The as(...) step disposes the subscription when the view reaches the lifecycle event
        // from bindAutoDispose, which is ON_DESTROY for the list fragment.
        model.getRoomLis(sign, time, id, hotelId, type, pageNum, pageSize).compose(RxScheduler.<BaseBean<RoomDailyCleanList>>Obs_io_main()).
                as(mView.<BaseBean<RoomDailyCleanList>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomDailyCleanList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomDailyCleanList> listBaseBean) {
                        // The view receives the data before the loader is hidden.
                        mView.getRoomLis(listBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // After the base handling the loader is hidden and the view is told, so
                        // it can mark a failed page.
                        super.onError();
                        mView.hideLoading();
                        // The Throwable is always null here, so views must not rely on it.
                        mView.onError(null);
                    }
                });
    }

    @Override
    public void getCheckByCheckStatus(String sign, String time, String id, String hotelId, int type, int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Same flow as getRoomLis, but the result goes to the view's getCheckByCheckStatus.
        model.getCheckByCheckStatus(sign, time, id, hotelId, type, pageNum, pageSize).compose(RxScheduler.<BaseBean<RoomDailyCleanList>>Obs_io_main()).
                as(mView.<BaseBean<RoomDailyCleanList>>bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<RoomDailyCleanList>>() {
                    @Override
                    protected void onNextImpl(BaseBean<RoomDailyCleanList> listBaseBean) {
                        mView.getCheckByCheckStatus(listBaseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                        mView.onError(null);
                    }
                });
    }
}
