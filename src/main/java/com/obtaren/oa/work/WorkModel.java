/*
 * Supplies the work tab's network calls. Each method builds a ServiceAccount service from the
 * shared RetrofitClient and returns that service's Observable, passing the sign, time and other
 * arguments straight through. Nothing is cached or transformed here; WorkPresenter adds the
 * threading and lifecycle binding.
 */
package com.obtaren.oa.work;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.WorkIconRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class WorkModel implements WorkContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String time, String userId) {
        // A new service object is requested on every call rather than kept in a field.
        ServiceAccount serviceAccount = RetrofitClient.getInstance().createService(ServiceAccount.class);
        return serviceAccount.selectHotelByRelation(sign, time, userId);
    }

    @Override
    public Observable<BaseBean<ArrayList<Notice>>> getNoticeList(String sign, String time, String userId, String hotelId, String searchKey) {
        ServiceAccount serviceAccount = RetrofitClient.getInstance().createService(ServiceAccount.class);
        return serviceAccount.getNoticeList(sign, time, userId, hotelId, searchKey);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateHotelRelation(String sign, String time, CompanyReq companyReq, String versionCode) {
        ServiceAccount serviceAccount = RetrofitClient.getInstance().createService(ServiceAccount.class);
        // The CompanyReq carrying the hotel and user ids is passed together with the version code.
        return serviceAccount.updateHotelRelation(sign, time, companyReq, versionCode);
    }

    @Override
    public Observable<BaseBean<WorkIconRes>> selectHotelUserById(String sign, String time, String hotelId, String userId) {
        ServiceAccount serviceAccount = RetrofitClient.getInstance().createService(ServiceAccount.class);
        return serviceAccount.selectHotelUserById(sign, time, hotelId, userId);
    }
}
