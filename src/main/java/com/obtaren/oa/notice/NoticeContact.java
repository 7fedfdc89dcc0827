/*
 * Connects the view, presenter and model for the notice list and the notice detail. The presenter
 * methods take the same request values as the model methods. The model methods return RxJava
 * Observables of BaseBean results, and the view receives those results in the matching callbacks.
 */
package com.obtaren.oa.notice;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.bean.NoticeDetail;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface NoticeContact {
    interface View extends BaseView {
        void getNoticeList(BaseBean<ArrayList<Notice>> bean);

        void getNoticeDetail(BaseBean<NoticeDetail> bean);


    }

    interface Presenter {
        /**
         * sign and timestamp go together: callers compute the sign from the same timestamp they
         * pass.
         */
        void getNoticeList(String sign, String timestamp, String userid, String hotel_id, String status);

        void getNoticeDetail(String sign, String timestamp, String userid, String notice_id);


    }

    interface Model {
        Observable<BaseBean<ArrayList<Notice>>> getNoticeList(String sign, String timestamp, String userid, String hotel_id, String status);

        Observable<BaseBean<NoticeDetail>> getNoticeDetail(String sign, String timestamp, String userid, String notice_id);


    }
}
