/*
 * Maps each of the three contacts-screen queries to the matching ServiceAccount endpoint, obtained
 * through the RetrofitClient singleton. Sign, time and user id pass through unchanged. Each method
 * returns an Observable, and no request runs until the presenter subscribes.
 */
package com.obtaren.oa.maillist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.Lists;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MailListModel implements MailListContact.Model{
    @Override
    public Observable<BaseBean<Lists>> getTopRelationUser(String sign, String time, String userid) {
        // A service instance is requested from RetrofitClient on every call rather than kept in a
        // field.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getTopRelationUser(sign, time, userid);
    }

    @Override
    public Observable<BaseBean<ArrayList<CompanyTypeRes>>> selectHotelByRelation(String sign, String time, String userid) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectHotelByRelation(sign, time, userid);
    }

    @Override
    public Observable<BaseBean<UserAllRes>> getUserInfo(String sign, String time, String userid) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(sign, time, userid);
    }
}
