/*
 * Turns each Model call into a call on the ServiceAccount Retrofit service obtained from the
 * RetrofitClient singleton, passing the signature, time, body and version query through unchanged.
 * With Retrofit's RxJava adapter, no request is sent until the returned Observable is subscribed,
 * which the presenter does.
 */
package com.obtaren.oa.work.manage;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.HotelDepy;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class AddDepratmentModel implements AddDepartmentContact.Model {
    @Override
    public Observable<BaseBean<EmptyBean>> addHotelDepy(String sign,
                                                     String t,
                                                        HotelDepy hotelDepy,
                                                     String versionQuery) {
        // createService is called on every request instead of keeping the service in a field.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).addHotelDepy(
                sign,t,hotelDepy,versionQuery);
    }
    @Override
    public Observable<BaseBean<EmptyBean>> updateHotelDepy(String sign,
                                                        String t,
                                                           HotelDepy hotelDepy,
                                                        String versionQuery) {
        // Update uses the same arguments as add and sends the HotelDepy as given.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).updateHotelDepy(
                sign,t,hotelDepy,versionQuery);
    }
    @Override
    public Observable<BaseBean<EmptyBean>> deleteHotelDept(String sign,
                                                        String t,
                                                           CompanyReq companyReq,
                                                        String versionQuery) {
        // Delete sends a CompanyReq rather than a HotelDepy, in the same argument position.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).deleteHotelDept(
                sign,t,companyReq,versionQuery);
    }

}
