/*
 * Groups the three roles of the journal detail screen. The presenter receives query parameters,
 * the model turns the same parameters into observable network results, and the view receives each
 * result wrapped in BaseBean. Each presenter method has a view callback of the same name and a
 * model method with the same parameter list.
 */
package com.obtaren.oa.work.journal.journaldetail;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface JournalDetailContact {
    interface Presenter {
        void getUserDailyRecord(String userId, String endStartTime, String endEndTime, String startTime, String endTime, int page, String noticeId);
        void getRecordById(String userId, String startTime, String endTime, String recordId);
    }

    interface View extends BaseView {
        void getRecordById(BaseBean<ArrayList<JournalListRes>> baseBean);

        void getUserDailyRecord(BaseBean<JournalRes> baseBean);
    }

    interface Model {
        Observable<BaseBean<JournalRes>> getUserDailyRecord(String useId, String endStartTime, String endEndTime, String startTime, String endTime, int page, String noticeId);
        Observable<BaseBean<ArrayList<JournalListRes>>> getRecordById(String userId, String startTime, String endTime, String recordId);
    }
}
