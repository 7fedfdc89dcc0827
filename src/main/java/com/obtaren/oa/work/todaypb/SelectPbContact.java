/*
 * MVP contract for the screens in this package. For each operation, a Presenter method starts the
 * request, the Model method of the same name returns a Retrofit Observable for it, and the View
 * method of the same name receives the wrapped result. All three interfaces declare the same five
 * operations.
 */
package com.obtaren.oa.work.todaypb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.UpdateByUserId;
import com.obtaren.oa.roombean.UserSignGroupsStr;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SelectPbContact {
    interface View extends BaseView {

        /**
         * View callbacks receive the whole BaseBean wrapper rather than just its payload.
         */
        void getUserSign(BaseBean<AssignList> assignListBaseBean);
        void updScheduleUserSignGroupsByDay(BaseBean<EmptyBean> emptyBeanBaseBean);
        void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> arrayListBaseBean);
        void selRegularAttence(BaseBean<SelRegularAttence> assignListBaseBean);
        void updateByUserId(BaseBean<EmptyBean> emptyBeanBaseBean);
    }

    interface Presenter {

        /**
         * The month argument is called mouth here and month in the Model. Values are passed by
         * position, so only the order of the arguments matters.
         */
        void getUserSign(String hotleId,String workNo,String timestamp,String year,String mouth,String day);

        void updScheduleUserSignGroupsByDay(String hotleId, String workNo, UserSignGroupsStr userSignGroupsStr, String timestamp);

        void getAttenceGroupInfoByHotelIdAndUserId(String hotleId, String workNo, String timestamp, String year);

        /**
         * The fourth argument is called attenceId here and attenceName in the Model. Being
         * positional, it is the same value in both.
         */
        void selRegularAttence(String hotleId,String workNo,String timestamp,String attenceId);
        void updateByUserId(String hotleId,String workNo,UpdateByUserId updateByUserId, String timestamp);
    }

    /**
     * Model methods only build Observables. With Retrofit's RxJava adapter, no request is sent
     * until something subscribes.
     */
    interface Model {
        Observable<BaseBean<AssignList>> getUserSign(String hotleId, String workNo, String timestamp, String year, String month,String day);
        Observable<BaseBean<EmptyBean>> updScheduleUserSignGroupsByDay(String hotleId, String workNo, UserSignGroupsStr userSignGroupsStr, String timestamp);
        Observable<BaseBean<ArrayList<AttenceNameList>>> getAttenceGroupInfoByHotelIdAndUserId(String hotleId, String workNo, String timestamp, String year);
        Observable<BaseBean<SelRegularAttence>> selRegularAttence(String hotleId, String workNo, String timestamp, String attenceName);
        Observable<BaseBean<EmptyBean>> updateByUserId(String hotleId, String workNo, UpdateByUserId u, String timestamp);
    }
}
