/*
 * Builds each mailbox detail request from the shared RetrofitClient: the read-mark, update and
 * fetch calls go to ServiceOAWork, while the image upload goes to ServiceAccount.upLoadImg. Every
 * method passes its arguments through unchanged and returns the Observable without subscribing. No
 * request is made until a caller such as MailBoxDetailPresenter subscribes, and the Model holds no
 * state of its own.
 */
package com.obtaren.oa.work.mailbox;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.bean.UpdateMailBox;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class MailBoxDetailModel implements MailBoxDetailContact.Model {


    @Override
    public Observable<BaseBean<EmptyBean>> mailboxInfoIsRead(String cookie, String key, String publicParam, String encryptData, String dataDesc) {
        // A service proxy is requested from the client on every call rather than being kept in a
        // field.
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .mailboxInfoIsRead(cookie,key, publicParam, encryptData, dataDesc);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateMailboxInfo(String cookie, String key, UpdateMailBox updateMailBox, String dataDesc) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .updateMailboxInfo(cookie,key, updateMailBox,  dataDesc);
    }

    @Override
    public Observable<BaseBean<MailBoxDetail>> getMailboxInfo(String cookie, String key, String dataDesc) {
        return RetrofitClient.getInstance()
                .createService(ServiceOAWork.class)
                .getMailboxInfo(cookie,key, dataDesc);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String cookie, String userCode, MultipartBody.Part image, String size, String sign) {
        // Unlike the other three calls, this one targets the account service.
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .upLoadImg(cookie, userCode, image, size, sign);
    }
}
