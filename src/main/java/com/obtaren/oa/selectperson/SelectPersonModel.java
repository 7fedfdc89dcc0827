/*
 * Sends the three person-picker requests over Retrofit. Each method gets the ServiceAccount API
 * from the RetrofitClient singleton, passes its four arguments through unchanged and returns the
 * reply as an Observable. Nothing is signed or checked here; the signature and timestamp arrive
 * ready-made from the caller.
 */
package com.obtaren.oa.selectperson;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddHotelRes;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class SelectPersonModel implements SelectPersonContract.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> updateAdminToHotel
            (String sign, String subuidqianming, CompanyReq companyReq, String version) {
        // The service is created anew on every call. With Retrofit's RxJava adapter, the HTTP
        // request runs only when the returned Observable is subscribed.
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .updateAdminToHotel(sign,subuidqianming,companyReq,version);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addHotelUserInfo(String sign, String subuidqianming,
                                                            AddHotelRes addHotelRes, String version) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .addHotelUserInfo(sign,subuidqianming,addHotelRes,version);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateMenuInfo(String sign, String subuidqianming,
                                                          IconVisbRes iconVisbRes, String version) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class)
                .updateMenuInfo(sign,subuidqianming,iconVisbRes,version);
    }
}
