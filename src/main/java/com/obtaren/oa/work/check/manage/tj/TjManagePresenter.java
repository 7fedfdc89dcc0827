/*
 * Each method returns at once when no view is attached. Otherwise it shows loading, runs the model
 * query through the RxScheduler transformer, and binds the subscription to the view through
 * bindAutoDispose. On success it hides loading and hands the result to the view; on error it hides
 * loading and returns nothing.
 */
package com.obtaren.oa.work.check.manage.tj;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.MonthTjRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

public class TjManagePresenter extends BasePresenter<TjManageContact.View> implements TjManageContact.Presenter {
  private TjManageContact.Model model;

  public TjManagePresenter() {
    // The presenter builds its own model here, so no other model can be supplied.
    model = new TjManageModel();
  }

  @Override
  public void selCurrentAttence(String orgId, String employName,String type, String visualStartTime, String visualEndTime) {
    // Without a view the query is dropped, not deferred.
    if (!isViewAttached()) {
      return;
    }
    mView.showLoading();
    model.selCurrentAttence(orgId,employName,type,visualStartTime,visualEndTime).compose(RxScheduler.Obs_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiSubscriber<BaseBean<CurrenetRes>>() {
          @Override
          protected void onNextImpl(BaseBean<CurrenetRes> res) {
            mView.hideLoading();
            mView.selCurrentAttence(res);
          }

          @Override
          protected void onError() {
            // The shared ApiSubscriber error handling runs first; the view's result method is
            // never called on failure.
            super.onError();
            mView.hideLoading();
          }
        });
  }

  @Override
  public void selSlaveMonthAttence(String orgId, String employName, String visualYearMonth, String type, String classId) {
    if (!isViewAttached()) {
      return;
    }
    // Same pattern as the current query: loading is shown, then hidden on both the success path
    // and the error path.
    mView.showLoading();
    model.selSlaveMonthAttence(orgId, employName, visualYearMonth, type, classId).compose(RxScheduler.Obs_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiSubscriber<BaseBean<MonthTjRes>>() {
          @Override
          protected void onNextImpl(BaseBean<MonthTjRes> res) {
            mView.hideLoading();
            mView.selSlaveMonthAttence(res);
          }

          @Override
          protected void onError() {
            super.onError();
            mView.hideLoading();
          }
        });
  }
}
