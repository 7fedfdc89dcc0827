/*
 * Groups the three roles of the daily attendance screen. The Model returns an Observable of the
 * day's result, the Presenter takes the same eight string query parameters and passes them on, and
 * the View receives the wrapped result through selAttenceDayView.
 */
package com.obtaren.oa.work.check.day;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.DayViewRes;

import io.reactivex.Observable;

public interface DayTjContact {

    interface View extends BaseView{

        void selAttenceDayView(BaseBean<DayViewRes> data);
    }

    interface Presenter {
        /**
         * All eight parameters are strings, paging and ids included, and they travel positionally
         * through Model and service, so their order must stay the same in every signature.
         */
        void selAttenceDayView(String queryYear, String queryMonth, String queryDate,
                               String deptNum, String pageNo, String pageSize,
                               String groupId, String allday);
    }

    interface Model {
        Observable<BaseBean<DayViewRes>> selAttenceDayView(String queryYear, String queryMonth, String queryDate,
                                                           String deptNum, String pageNo, String pageSize,
                                                           String groupId, String allday);
    }
}
