/*
 * Supplies the personal check-in screen's data as Observables: one call fetches a user's details
 * through the account service, the other fetches that user's check-in records for a hotel and date
 * through the work service. Each call builds its service from RetrofitClient.getInstance() and
 * leaves subscribing to the caller.
 */
package com.obtaren.oa.work.sign.mine;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SignMineModel implements SignMineContact.Model {
    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String time, String userId) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(sign, time, userId);
    }

    @Override
    public Observable<BaseBean<ArrayList<SignDetailRes>>> selUserCheckIn(String sign, String time, String hotelId, String userId, String date) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selUserCheckIn(sign, time, hotelId, userId, date);
    }
}
