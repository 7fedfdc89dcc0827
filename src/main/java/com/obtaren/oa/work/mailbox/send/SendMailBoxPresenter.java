/*
 * Runs each screen request by checking that a view is attached, subscribing to the model's
 * Observable and passing the response to the View callback of the same name. Each stream is
 * composed with RxScheduler.Obs_io_main and then bound with the view's bindAutoDispose, so the
 * subscription is disposed together with the view. Apart from selectUserDepsByUserId, each request
 * shows the loading indicator and hides it again on a result or on an error.
 */
package com.obtaren.oa.work.mailbox.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BasePresenter;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeptRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.KeyWord;
import com.obtaren.oa.bean.SendMailBoxRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class SendMailBoxPresenter extends BasePresenter<SendMailBoxContact.View> implements SendMailBoxContact.Presenter {

  /**
   * Set in the constructor and never replaced, so each presenter uses its own model.
   */
  private SendMailBoxContact.Model model;

  public SendMailBoxPresenter() {
    this.model = new SendMailBoxModel();
  }

  @Override
  public void keyWordList(String userId, String token, String companyId, String type) {
    // With no attached view, no request is made and no callback follows.
    if (!isViewAttached()) return;
    mView.showLoading();
    model.keyWordList(userId, token, companyId, type)
      .compose(RxScheduler.Obs_io_main())
      .as(mView.bindAutoDispose())
      .subscribe(new ApiSubscriber<BaseBean<ArrayList<KeyWord>>>() {
        @Override
        protected void onNextImpl(BaseBean<ArrayList<KeyWord>> resObs) {
          mView.hideLoading();
          mView.keyWordList(resObs);
        }

        // super.onError runs first to keep ApiSubscriber's own error handling; hideLoading then
        // closes the indicator opened above, which would otherwise stay visible after a failure.
        @Override
        protected void onError() {
          super.onError();
          mView.hideLoading();
        }

      });
  }

  @Override
  public void selectUserDepsByUserId(String userId, String token, String companyId, String type) {
    if (!isViewAttached()) return;
    // No loading indicator and no onError override, so a failure here is handled only by
    // ApiSubscriber's default behaviour.
    model.selectUserDepsByUserId(userId, token, companyId, type)
      .compose(RxScheduler.Obs_io_main())
      .as(mView.bindAutoDispose())
      .subscribe(new ApiSubscriber<BaseBean<ArrayList<DeptRes>>>() {
        @Override
        protected void onNextImpl(BaseBean<ArrayList<DeptRes>> resObs) {
          mView.selectUserDepsByUserId(resObs);
        }
      });
  }

  @Override
  public void sendMailbox(String userId, String token, SendMailBoxRes sendMailBoxRes, String type) {
    if (!isViewAttached()) return;
    mView.showLoading();
    model.sendMailbox(userId, token, sendMailBoxRes, type)
      .compose(RxScheduler.Obs_io_main())
      .as(mView.bindAutoDispose())
      .subscribe(new ApiSubscriber<BaseBean<EmptyBean>>() {
        @Override
        protected void onNextImpl(BaseBean<EmptyBean> resObs) {
          mView.hideLoading();
          mView.sendMailbox(resObs);
        }

        @Override
        protected void onError() {
          super.onError();
          mView.hideLoading();
        }

      });
  }

  @Override
  public void getHeadImgUrl(String userId, String token, MultipartBody.Part file, String appKey, String type) {
    if (!isViewAttached()) return;
    mView.showLoading();
    model.getHeadImgUrl(userId, token, file, appKey, type)
      .compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
      .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {

        @Override
        protected void onNextImpl(BaseBean<ImageUploadRes> resObs) {
          // Here the view callback runs before hideLoading, the reverse of the order in
          // keyWordList and sendMailbox.
          mView.getHeadImgUrl(resObs);
          mView.hideLoading();
        }

        @Override
        protected void onError() {
          super.onError();
          mView.hideLoading();
        }
      });
  }

  @Override
  public void getAudioUrl(String userId, String token, MultipartBody.Part file, String appKey, String type) {
    if (!isViewAttached()) return;
    mView.showLoading();
    mView.showLoading();
    // Goes through the model's getHeadImgUrl, which posts to the same upload call as the audio
    // method; the result is still delivered to the view's getAudioUrl.
    model.getHeadImgUrl(userId, token, file, appKey, type)
      .compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose())
      .subscribe(new ApiSubscriber<BaseBean<ImageUploadRes>>() {

        @Override
        protected void onNextImpl(BaseBean<ImageUploadRes> resObs) {
          mView.getAudioUrl(resObs);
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
