/*
 * Model side of the head-image upload: each call builds ServiceAccount from the shared
 * RetrofitClient and returns its upLoadImg request, passing the five arguments through in the same
 * order.
 */
package com.obtaren.oa.message.addgroup;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class EstablishGroupModel implements EstablishGroupContact.Model {

    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String t, MultipartBody.Part image, String userid, String type) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).upLoadImg(sign,t,image,userid,type);
    }
}
