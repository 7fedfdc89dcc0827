/*
 * MVP contract for six journal list kinds. Each Presenter request has a Model method of the same
 * name that returns an Observable of BaseBean<JournalRes>, and a View callback of the same name
 * that takes that result. All requests share one signature: a sign and the timestamp it was made
 * from, the user and hotel ids, a 1-based int page index, and the page size as a String.
 */
package com.obtaren.oa.work.journal.journallist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.JournalRes;

import io.reactivex.Observable;

public interface JournalListContact {

    /**
     * Callbacks receive a whole page response. JournalListFragment reads getData().getTotalCount()
     * and getData().getList() from it.
     */
    interface View extends BaseView {


        void getDailyRecord(BaseBean<JournalRes> journalRes);
        void getDailyRecordToMe(BaseBean<JournalRes> journalRes);

        void getDailyRecordByTeam(BaseBean<JournalRes> journalRes);
        void getHandover(BaseBean<JournalRes> journalRes);
        void getUniversalDaily(BaseBean<JournalRes> journalRes);
        void getHandoverDaily(BaseBean<JournalRes> journalRes);


    }


    /**
     * Implemented by JournalListModel, which passes every argument unchanged to the network
     * service.
     */
    interface Model {

        /**
         * Requested by the fragment when its type is 1.
         */
        Observable<BaseBean<JournalRes>> getDailyRecord(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        /**
         * 抄送给我日志
         */
        Observable<BaseBean<JournalRes>> getDailyRecordToMe(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);

        /**
         * 我的团队日志
         */
        Observable<BaseBean<JournalRes>> getDailyRecordByTeam(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);

        /**
         * 我的交接日志
         */
        Observable<BaseBean<JournalRes>> getHandover(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);

        /**
         * Requested by the fragment when its type is 3.
         */
        Observable<BaseBean<JournalRes>> getUniversalDaily(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);


        /**
         * Requested by the fragment when its type is 5.
         */
        Observable<BaseBean<JournalRes>> getHandoverDaily(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);

    }

    /**
     * pageSize is a String here while pageIndex is an int, so callers convert it, as the fragment
     * does with pageSize+"".
     */
    interface Presenter {


        void getDailyRecord(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        void getDailyRecordToMe(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        void getDailyRecordByTeam(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        void getHandover(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        void getUniversalDaily(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);
        void getHandoverDaily(String sign, String time, String userId, String hotelId,int pageIndex,String pageSize);


    }

}
