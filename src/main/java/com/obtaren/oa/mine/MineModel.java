/*
 * Fetches the user record by building the ServiceAccount Retrofit service from the shared
 * RetrofitClient on each call and returning its Observable unchanged.
 */
package com.obtaren.oa.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class MineModel implements MineContract.Model {

    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String time, String userId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(sign, time, userId);
    }
}
