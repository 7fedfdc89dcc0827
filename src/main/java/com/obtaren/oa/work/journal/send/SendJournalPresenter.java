/*
 * Drives the journal-sending screen. Each request first checks that a view is attached, then asks
 * the model for an Observable, applies RxScheduler.Obs_io_main and the view's bindAutoDispose, and
 * delivers the reply to the view callback of the same name. Saving and both uploads show a loading
 * indicator and hide it on success or error; loading rule names shows none. mView is the view held
 * by BasePresenter, so any call made with no attached view is dropped without a request.
 */
package com.obtaren.oa.work.journal.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.bean.AddJournalReq;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.RuleName;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class SendJournalPresenter extends BasePresenter<SendJournalContact.View> implements SendJournalContact.Presenter {

      /**
       * Created once in the constructor and used by every request.
       */
      private SendJournalContact.Model model;

    public SendJournalPresenter() {
        model=new SendJouranlModel();
    }

    @Override
    public void addDailyRecord(String token, String EnterpriseId, AddJournalReq addJournalReq, String appId) {
     // Returning early means nothing is sent and no callback fires when no view is attached.
     if (!isViewAttached())
            return;
        // Loading starts before the request, and both onNextImpl and onError hide it, so either a
        // success or an error dismisses it.
        mView.showLoading();
        model.addDailyRecord(token, EnterpriseId,  addJournalReq, appId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    protected void onNextImpl(BaseBean<String> result) {
                        mView.hideLoading();
                        // The whole reply is passed on; any status check is left to the view.
                        mView.addDailyRecord(result);

                    }
                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the indicator is hidden.
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRuleName(String token, String EnterpriseId, String appId, String ruleType) {
        if (!isViewAttached())
            return;
        // There is no loading indicator here and no onError override, so a failure reaches only
        // ApiSubscriber's default handling.
        model.getRuleName(token, EnterpriseId,  appId, ruleType)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<RuleName>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<RuleName>> result) {

                        mView.getRuleName(result);

                    }
                });
    }

    @Override
    public void getHeadImgUrl(String token, String companyId, MultipartBody.Part file, String userId, String appId) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getHeadImgUrl(token, companyId, file, userId, appId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> result) {
                        mView.hideLoading();
                         // This reply goes to getHeadImgUrl, while getHeadImgUrl1 below sends an
                         // identical upload to getHeadImgUrl1, letting the view tell the two
                         // upload targets apart.
                         mView.getHeadImgUrl(result);

                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getHeadImgUrl1(String token, String companyId, MultipartBody.Part file, String userId, String appId) {
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getHeadImgUrl1(token, companyId, file,userId, appId)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ImageUploadRes> result) {
                        mView.hideLoading();
                        mView.getHeadImgUrl1(result);


                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        mView.hideLoading();
                    }
                });
    }
}
