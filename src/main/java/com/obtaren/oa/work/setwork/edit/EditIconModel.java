/*
 * Maps each contract call onto the matching request of the ServiceAccount service from the shared
 * RetrofitClient. It passes sign, time, body and ID through unchanged and creates the service anew
 * on every call. The presenter subscribes to the returned Observable.
 */
package com.obtaren.oa.work.setwork.edit;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.HotelIconEditRes;
import com.obtaren.oa.bean.IconRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class EditIconModel implements EditIconContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<IconRes>>> selectDeptMenuByHotelId(String sign, String time, String ID) {
        return  RetrofitClient.getInstance().createService(ServiceAccount.class).selectDeptMenuByHotelId(sign,time,ID);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addMenuInfo(String sign, String time, HotelIconEditRes res, String ID) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).addMenuInfo(sign,time,res,ID);
    }
}
