/*
 * Contract for the sencus screen: the presenter starts two requests, the model turns the same
 * arguments into observables of BaseBean results, and the view receives each result through a
 * callback named like its request.
 */
package com.obtaren.oa.work.journal.sencus;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.DailyRuleList;

import io.reactivex.Observable;

public interface SencusContact {

    interface Presenter{
        void getCommitList(String sign, String time, String userId, String hotelId, String ruleId,String date);

        /**
         * Unlike getCommitList, this request carries no ruleId.
         */
        void getDailyRule(String sign, String time, String userId, String hotelId, String date);
    }

    interface Model {

        Observable<BaseBean<CommitResList>> getCommitList(String sign, String time, String userId, String hotelId, String ruleId,String date);

        Observable<BaseBean<DailyRuleList>> getDailyRule(String sign, String time, String userId, String hotelId, String date);
    }

    interface View extends BaseView {

        void getCommitList(BaseBean<CommitResList> data);

        void getDailyRule(BaseBean<DailyRuleList> data);
    }
}
