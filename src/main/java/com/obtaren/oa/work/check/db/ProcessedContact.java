/*
 * Groups the three contracts for the processed list. The presenter takes a request signature, a
 * timestamp and user, department and hotel ids. The model turns those values into an Observable of
 * a wrapped list, and the view receives that wrapper.
 */
package com.obtaren.oa.work.check.db;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ProcessedRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ProcessedContact {

    interface View extends BaseView {
        void getProcessedList(BaseBean<ArrayList<ProcessedRes>> bean);
    }

    interface Presenter {
        void getProcessedList(String sign, String time, String userId, String departmentId, String hotelId);
    }

    interface Model {
        Observable<BaseBean<ArrayList<ProcessedRes>>> getProcessedList(String sign, String time, String userId, String departmentId, String hotelId);
    }
}
