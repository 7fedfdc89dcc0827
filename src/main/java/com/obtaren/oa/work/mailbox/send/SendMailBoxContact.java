/*
 * Declares the three roles of the mailbox-send screen. The Model returns Observables for the
 * network calls. The Presenter takes the request arguments, subscribes to the model and hands each
 * result to the View callback of the same name. Each View callback receives the whole BaseBean
 * response, so checks on the result happen in the view.
 */
package com.obtaren.oa.work.mailbox.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeptRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.KeyWord;
import com.obtaren.oa.bean.SendMailBoxRes;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public interface SendMailBoxContact {
  /**
   * Each method returns an Observable that the presenter subscribes to.
   */
  interface Model {

    Observable<BaseBean<ArrayList<KeyWord>>> keyWordList(String userId, String token, String companyId, String type);

    Observable<BaseBean<ArrayList<DeptRes>>> selectUserDepsByUserId(String userId, String token, String companyId, String type);

    Observable<BaseBean<EmptyBean>> sendMailbox(String userId, String token, SendMailBoxRes sendMailBoxRes, String type);

    Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String userId, String token, MultipartBody.Part file, String type, String fileName);

    Observable<BaseBean<ImageUploadRes>> getAudioUrl(String userId, String token, MultipartBody.Part file, String type, String fileName);

  }

  /**
   * Extending BaseView lets the presenter also call showLoading, hideLoading and bindAutoDispose
   * on the same object.
   */
  interface View extends BaseView {

    void keyWordList(BaseBean<ArrayList<KeyWord>> resObs);

    void selectUserDepsByUserId(BaseBean<ArrayList<DeptRes>> resObs);

    void sendMailbox(BaseBean<EmptyBean> resObs);

    void getHeadImgUrl(BaseBean<ImageUploadRes> resObs);

    void getAudioUrl(BaseBean<ImageUploadRes> resObs);

  }

  /**
   * Presenter methods return nothing; results reach the screen only through the View callbacks.
   */
  interface Presenter {

    void keyWordList(String userId, String token, String key, String page);

    void selectUserDepsByUserId(String userId, String token, String key, String page);

    void sendMailbox(String userId, String token, SendMailBoxRes sendMailBoxRes, String type);

    void getHeadImgUrl(String userId, String token, MultipartBody.Part file, String type, String fileNam);

    void getAudioUrl(String userId, String token, MultipartBody.Part file, String type, String fileNam);

  }
}
