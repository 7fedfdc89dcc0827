/*
 * Declares the three roles of the daily-log comment screen. The Model returns Observables for
 * posting a comment and for searching log records, the Presenter takes the same arguments and
 * forwards them, and the View receives each BaseBean result through a callback of the matching
 * name.
 */
package com.obtaren.oa.work.journal.dailycomment;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.AddDailyComment;
import com.obtaren.oa.bean.JournalRes;

import io.reactivex.Observable;

public interface AddDailtCommentContact {

    interface Model {
        Observable<BaseBean<String>> addDailyComment(String sign, String time, AddDailyComment addDailyComment, String versionQuery);
        Observable<BaseBean<JournalRes>> searchDailyRecord(String sign, String time, String userId, String hotelId,int pageNum,String pageSize,String withdrawStatus,String title);
    }

    interface View extends BaseView {
        void addDailyComment(BaseBean<String> baseBean);
        void searchDailyRecord(BaseBean<JournalRes> baseBean);
    }

    interface Presenter {
        void addDailyComment(String sign, String time, AddDailyComment addDailyComment, String versionQuery);
        void searchDailyRecord(String sign, String time, String userId, String hotelId,int pageNum,String pageSize,String withdrawStatus,String title);

    }

}
