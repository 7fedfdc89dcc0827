/*
 * Runs the keyword search for an attached view. It shows loading first, does the work on the
 * io-to-main scheduler, and disposes automatically with the view's lifecycle. On both success and
 * error it hides loading.
 */
package com.obtaren.oa.maillist.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class SearchHotelPersonPresenter extends BasePresenter<SearchHotelPersonContact.View> implements SearchHotelPersonContact.Presenter {
    private SearchHotelPersonContact.Model model = new SearchHotelPersonModel();

    @Override
    public void selectUserByKeyword(String sign, String time, String keyword, String hotelId) {
        // If no view is attached, the request is dropped and no loading is shown, so later calls
        // to mView are safe.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.selectUserByKeyword(sign, time, keyword, hotelId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SearchBeanRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SearchBeanRes> baseBean) {
                        // The result is delivered before loading is hidden.
                        mView.selectUserByKeyword(baseBean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError() {
                        // The view's onError(Throwable) is not called here; only the superclass
                        // handling and hideLoading run.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
