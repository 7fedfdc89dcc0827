/*
 * Runs both searches through AddFriendModel and hands each result to the attached view. Both calls
 * do the network work on an io thread and deliver on the main thread. They are bound to the view's
 * lifecycle through bindAutoDispose, so results stop being delivered once that binding ends.
 */
package com.obtaren.oa.message.addfriend;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class AddFriendPresenter extends BasePresenter<AddFriendContract.View> implements AddFriendContract.Presenter {
    private AddFriendContract.Model model = new AddFriendModel();
    @Override
    public void selectUserByPhone(String sign, String time, String phone) {
        // If no view is attached, the call returns without making a request.
        if (!isViewAttached()){
            return;
        }
        model.selectUserByPhone(sign,time,phone)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SearchRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SearchRes> baseBean) {
                        mView.selectUserByPhone(baseBean);
                    }
                });
    }

    @Override
    public void selectUserByKeyword(String sign, String time, String keyword, String type) {
        if (!isViewAttached()){
            return;
        }
        // Only the keyword search shows a loading state. It is hidden after a result is delivered,
        // and also on error.
        mView.showLoading();
        model.selectUserByKeyword(sign,time,keyword,type)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<SearchBeanRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<SearchBeanRes> baseBean) {
                        mView.selectUserByKeyword(baseBean);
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
