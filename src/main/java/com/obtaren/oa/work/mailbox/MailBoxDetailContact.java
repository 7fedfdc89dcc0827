/*
 * Declares the three roles of the mailbox detail screen as nested interfaces. The View receives
 * each server response wrapped in BaseBean, the Presenter is what the screen calls to start a
 * request, and the Model returns the Observable that performs it. Each Presenter method has a
 * same-named Model method with the same parameters in the same order. It also has a same-named
 * View callback that receives that Model call's response type.
 */
package com.obtaren.oa.work.mailbox;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.bean.UpdateMailBox;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface MailBoxDetailContact {


    interface Model {
        Observable<BaseBean<EmptyBean>>  mailboxInfoIsRead(String cookie,String key, String publicParam, String encryptData,String dataDesc);
        Observable<BaseBean<EmptyBean>>  updateMailboxInfo(String cookie,String key, UpdateMailBox updateMailBox,String dataDesc);
        Observable<BaseBean<MailBoxDetail>>  getMailboxInfo(String cookie,String key, String dataDesc);
        Observable<BaseBean<ImageUploadRes>>  getHeadImgUrl(String cookie, String userCode, MultipartBody.Part image, String size,String sign);
    }

    interface View extends BaseView {

        void mailboxInfoIsRead(BaseBean<EmptyBean> publicParam);
        void updateMailboxInfo(BaseBean<EmptyBean> publicParam);
        void getMailboxInfo(BaseBean<MailBoxDetail> publicParam);
        void getHeadImgUrl(BaseBean<ImageUploadRes> publicParam);
    }

    interface Presenter {
        void mailboxInfoIsRead(String cookie,String key, String publicParam, String encryptData,String dataDesc);
        void updateMailboxInfo(String cookie,String key, UpdateMailBox updateMailBox,String dataDesc);
        void getMailboxInfo(String cookie,String key, String dataDesc);
        /**
         * The second argument here is passed on as the Model's userCode parameter.
         */
        void getHeadImgUrl(String cookie,String key, MultipartBody.Part image, String size,String sign);
    }
}
