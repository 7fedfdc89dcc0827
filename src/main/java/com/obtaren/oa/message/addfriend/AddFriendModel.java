/*
 * Turns each search into a Retrofit call on ServiceAccount, passing the arguments through
 * unchanged. The returned Observable does the request only once the presenter subscribes.
 */
package com.obtaren.oa.message.addfriend;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.SearchBeanRes;
import com.obtaren.oa.bean.SearchRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class AddFriendModel implements AddFriendContract.Model {
    @Override
    public Observable<BaseBean<SearchRes>> selectUserByPhone(String sign, String time, String phone) {
        // Gets the service from the shared RetrofitClient instance on every call.
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectUserByPhone(sign,time,phone);
    }

    @Override
    public Observable<BaseBean<SearchBeanRes>> selectUserByKeyword(String sign, String time, String keyword, String type) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).selectUserByKeyword(sign,time,keyword,type);
    }
}
