/*
 * Builds each request by getting a Retrofit service interface from the shared RetrofitClient and
 * returning the call's Observable as is, with no scheduling or error handling here. The keyword,
 * department and send calls use ServiceOAWork; both uploads use ServiceAccount.upLoadImg.
 */
package com.obtaren.oa.work.mailbox.send;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeptRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.KeyWord;
import com.obtaren.oa.bean.SendMailBoxRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class SendMailBoxModel implements SendMailBoxContact.Model {
  @Override
  public Observable<BaseBean<ArrayList<KeyWord>>> keyWordList(String userId, String token, String companyId, String type) {
    // The service is requested again on every call; the model keeps no state between requests.
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).keyWordList(userId, token, companyId, type);
  }

  @Override
  public Observable<BaseBean<ArrayList<DeptRes>>> selectUserDepsByUserId(String userId, String token, String companyId, String type) {
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).selectUserDepsByUserId(userId, token, companyId, type);
  }

  @Override
  public Observable<BaseBean<EmptyBean>> sendMailbox(String userId, String token, SendMailBoxRes sendMailBoxRes, String type) {
    return RetrofitClient.getInstance().createService(ServiceOAWork.class).sendMailbox(userId, token, sendMailBoxRes, type);
  }


  /**
   * Arguments are forwarded by position, so the fourth and fifth values a caller passes reach
   * upLoadImg in that order whatever the parameters are named.
   */
  @Override
  public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String userId, String token, MultipartBody.Part file, String appKey, String type) {
    return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(userId, token, file, appKey, type);
  }

  @Override
  public Observable<BaseBean<ImageUploadRes>> getAudioUrl(String userId, String token, MultipartBody.Part file, String appKey, String type) {
    // Posts to the same upLoadImg call as getHeadImgUrl, so image and audio files share one upload
    // endpoint.
    return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(userId, token, file, appKey, type);
  }
}
