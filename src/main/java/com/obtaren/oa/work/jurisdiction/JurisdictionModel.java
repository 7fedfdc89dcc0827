/*
 * Model for the admin-permission screens. Each method obtains the ServiceAccount Retrofit service
 * from the RetrofitClient singleton and returns its Observable unchanged, leaving threading and
 * subscription to JurisdictionPresenter.
 */
package com.obtaren.oa.work.jurisdiction;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.DeleteUserRes;
import com.obtaren.oa.bean.DepartManageRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class JurisdictionModel implements JurisdictionContact.Model{

    @Override
    public Observable<BaseBean<DepartManageRes>> selectAdminByHotelId(String sign, String t, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                selectAdminByHotelId(sign,t,hotelId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> deleteDeptUser(String sign, String t, DeleteUserRes res,String version) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).
                deleteDeptUser(sign,t,res,version);
    }
}
