/*
 * Fetches a department's structure by creating the ServiceAccount service from the shared
 * RetrofitClient and returning its selectStructure observable unchanged; threading and lifecycle
 * binding are applied by the presenter.
 */
package com.obtaren.oa.work.zzjg;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.SelectStructureRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class OrganDetailModel implements OrganDetailContact.Model {

    @Override
    public Observable<BaseBean<SelectStructureRes>> selectStructure(String sign, String time, String hotelId, String parentId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectStructure(sign, time, hotelId, parentId);
    }
}
