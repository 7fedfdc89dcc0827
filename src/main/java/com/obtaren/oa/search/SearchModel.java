/*
 * Supplies the presenter with the three search requests, each made on a ServiceAccount service
 * created by RetrofitClient at the time of the call. The sign, time, user id and content are
 * passed through unchanged. Each method returns the Observable without subscribing, so the request
 * runs only once the presenter subscribes.
 */
package com.obtaren.oa.search;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ImGroupS;
import com.obtaren.oa.bean.SearchVo;
import com.obtaren.oa.bean.Users;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceAccount;

import io.reactivex.Observable;

public class SearchModel implements SearchContract.Model {

    @Override
    public Observable<BaseBean<SearchVo>> getSearch(String sign, String time, String userId, String content) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).getSearch(sign,time,userId,content);

    }

    @Override
    public Observable<BaseBean<Users>> searchRelation(String sign, String time, String userId, String content) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).searchRelation(sign,time,userId,content);
    }

    @Override
    public Observable<BaseBean<ImGroupS>> searchGroup(String sign, String time, String userId, String content) {
        return RetrofitClient.getInstance().createService(ServiceAccount.class).searchGroup(sign,time,userId,content);
    }
}
