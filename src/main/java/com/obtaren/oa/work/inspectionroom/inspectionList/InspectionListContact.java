/*
 * Declares the contract for the patrol list screens: a paged, date-bounded list query and a fetch
 * of one record by task id. Each view callback receives the model's response for the call of the
 * same name.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;

import io.reactivex.Observable;

public class InspectionListContact {
    interface View extends BaseView {
        void getPatrolList(BaseBean<PatrolListRes> bean);
        void getPatrolById(BaseBean<PatrolList> bean);
    }
    interface Presenter{
        /**
         * startTime and endTime bound the query, and pageNum with pageSize select one page of
         * results.
         */
        void getPatrolList(String sign, String time, String startTime,String endTime, String type, int pageNum,int pageSize);
        void getPatrolById(String sign, String time,String taskId);
    }
    interface Model{
        Observable<BaseBean<PatrolListRes>> getPatrolList(String sign, String time, String startTime,String endTime, String type, int pageNum,int pageSize);
        Observable<BaseBean<PatrolList>> getPatrolById(String sign, String time,String taskId);
    }
}
