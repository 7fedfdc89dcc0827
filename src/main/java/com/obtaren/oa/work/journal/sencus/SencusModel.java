/*
 * Builds each sencus request from the ServiceOAWork obtained through the RetrofitClient singleton,
 * passing the arguments in the same order; the returned observable sends nothing until the
 * presenter subscribes.
 */
package com.obtaren.oa.work.journal.sencus;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.DailyRuleList;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class SencusModel implements SencusContact.Model {
    @Override
    public Observable<BaseBean<CommitResList>> getCommitList(String sign, String time, String userId, String hotelId, String ruleId, String date) {
        // The model keeps no fields; each call asks RetrofitClient for the service anew.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCommitList(sign, time, userId, hotelId, ruleId, date);
    }

    @Override
    public Observable<BaseBean<DailyRuleList>> getDailyRule(String sign, String time, String userId, String hotelId, String date) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDailyRule(sign, time, userId, hotelId, date);
    }
}
