/*
 * Supplies the four network calls behind the company-dissolution screen contract. Each method gets
 * the RetrofitClient singleton, creates a ServiceAccount service and returns that service's
 * Observable without subscribing to it. DissolutionCompanyPresenter in this package creates this
 * model and subscribes to what it returns.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.IdRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class DissolutionCompanyModel implements DissolutionCompanyContact.Model {

    @Override
    public Observable<BaseBean<EmptyBean>> deleteHotelInfo(String sign, String time, IdRes idRes,String userId) {
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .deleteHotelInfo(sign,time,idRes,userId);
    }

    /**
     * Forwards to the service's upLoadImg, so the method name differs from the service method it
     * calls. The MultipartBody.Part, userId and type are passed through unchanged.
     */
    @Override
    public Observable<BaseBean<ImageUploadRes>> getHeadImgUrl(String sign, String time, MultipartBody.Part body,String userId,String type) {
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .upLoadImg(sign,time,body,userId,type);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateHotelInfo(String sign, String time, CreateCompany company,String userid) {
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .updateHotelInfo(sign,time,company,userid);
    }

    /**
     * Unlike the other three calls, this one takes no user id and looks the record up by id alone.
     */
    @Override
    public Observable<BaseBean<CreateCompany>> selectHotelInfo(String sign, String time,String id) {
        return RetrofitClient.getInstance()
                .createService(ServiceAccount.class)
                .selectHotelInfo(sign,time,id);
    }
}
