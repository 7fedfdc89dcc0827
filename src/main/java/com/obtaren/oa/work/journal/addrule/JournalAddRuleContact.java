/*
 * Declares the MVP contract for adding, updating, deleting and loading a daily rule. The Presenter
 * receives a call, asks the Model for an RxJava Observable of the same name, and hands the parsed
 * BaseBean to the View method of the same name.
 */
package com.obtaren.oa.work.journal.addrule;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.AddDailyRule;
import com.obtaren.oa.bean.DailyRuleById;

import io.reactivex.Observable;

public interface JournalAddRuleContact {
    interface View extends BaseView {

        /**
         * Each View callback runs only after a response arrives, with the whole BaseBean, so the
         * view itself inspects the payload.
         */
        void addDailyRule(BaseBean<String> bean);
        void deleteDailyRule(BaseBean<String> bean);

        void updateDailyRule(BaseBean<String> bean);

        void getRuleById(BaseBean<DailyRuleById> bean);

    }

    interface Model {
        Observable<BaseBean<String>> addDailyRule(String code, String sign, AddDailyRule ruleName, String userId);

        Observable<BaseBean<String>> deleteDailyRule(String code, String sign, String ruleId);

        Observable<BaseBean<String>> updateDailyRule(String code, String sign, AddDailyRule rule, String userId);

        /**
         * The first parameter is named token here but code in the other three methods.
         */
        Observable<BaseBean<DailyRuleById>> getRuleById(String token, String sign, String ruleId);
    }
    interface Presenter {
        void addDailyRule(String code, String sign, AddDailyRule ruleName, String userId);

        void deleteDailyRule(String code, String sign, String ruleId);
        void updateDailyRule(String code, String sign, AddDailyRule rule, String userId);

        void getRuleById(String token, String sign, String ruleId);
    }
}
