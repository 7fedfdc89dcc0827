/*
 * Network layer for the sign flow. Each method builds a Retrofit service from the shared client
 * and returns its Observable without subscribing, so no request is sent until the presenter
 * subscribes.
 */
package com.obtaren.oa.work.sign;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class SignModel implements SignContact.Model {
    @Override
    public Observable<BaseBean<CurrentSignInfoRes>> addUserSign(String sign, String time, CurrentSignInfo current_sign_info, String postUrl) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addUserSign(sign,time,current_sign_info,postUrl);
    }

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part file, String postUrl, String dir) {
        // Image upload goes through the account service rather than the work service. All five
        // arguments, including dir, are passed through unchanged.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign,time,file,postUrl,dir);
    }
}
