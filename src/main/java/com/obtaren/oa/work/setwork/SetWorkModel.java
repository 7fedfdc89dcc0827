/*
 * Implements the Model by forwarding each call unchanged to the ServiceAccount Retrofit service.
 * It applies no threading or error handling of its own; the presenter adds both when it
 * subscribes.
 */
package com.obtaren.oa.work.setwork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.IconVisbRes;
import com.obtaren.oa.bean.MenuRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SetWorkModel implements SetWorkContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<MenuRes>>> selectMenuInfo(String sign, String time, String hotelId) {
        // A service instance is requested from the RetrofitClient singleton on every call rather
        // than being kept in a field.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectMenuInfo(sign, time, hotelId);

    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateMenuInfo(String sign, String time, IconVisbRes iconVisbRes, String version) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).updateMenuInfo(sign,time,iconVisbRes,version);
    }

    @Override
    public Observable<BaseBean<String[]>> selectDeptByMenuId(String sign, String time, String id) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectDeptByMenuId(sign,time,id);
    }

    @Override
    public Observable<BaseBean<String[]>> selectUserIdByMenuId(String sign, String time, String id) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectUserIdByMenuId(sign,time,id);
    }
}
