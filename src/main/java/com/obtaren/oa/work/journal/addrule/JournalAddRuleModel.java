/*
 * Implements the Model by forwarding each call, with its arguments unchanged, to the ServiceOAWork
 * interface obtained from the RetrofitClient singleton. No threading is applied here; the caller
 * chooses schedulers.
 */
package com.obtaren.oa.work.journal.addrule;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.AddDailyRule;
import com.obtaren.oa.bean.DailyRuleById;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class JournalAddRuleModel implements JournalAddRuleContact.Model {
    @Override
    public Observable<BaseBean<String>> addDailyRule(String code, String sign, AddDailyRule ruleName, String userId) {
        // A service object is requested on every call rather than kept in a field, so this class
        // holds no state of its own.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).addDailyRule(code,sign,ruleName,userId);
    }

    @Override
    public Observable<BaseBean<String>> deleteDailyRule(String code, String sign, String ruleId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).deleteDailyRule(code,sign,ruleId);
    }

    @Override
    public Observable<BaseBean<String>> updateDailyRule(String code, String sign, AddDailyRule rule,String userId ) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).updateDailyRule(code,sign,rule,userId);
    }

    @Override
    public Observable<BaseBean<DailyRuleById>> getRuleById(String token, String sign, String ruleId) {
        // The request is issued only when the returned Observable is subscribed, as the presenter
        // does.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRuleById(token,sign,ruleId);
    }
}
