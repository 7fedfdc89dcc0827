/*
 * Declares the three roles of the approval-detail screen. The Model returns Observables for four
 * flow requests, the Presenter takes the same arguments and returns nothing, and the View receives
 * each response body. A request enters through a Presenter method and goes to the Model method of
 * the same name. Its result is delivered to the View method of that name. The Header and Query
 * annotations label sign and timeStrap as headers and the rest as query keys; requests are built
 * from the ServiceOAFlow interface the model calls, not from these.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.FlowRes;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApprovalDetailContact {
    /**
     * Besides these four callbacks, the presenter also calls showLoading, hideLoading and
     * bindAutoDispose on the view, which come from BaseView.
     */
    interface View extends BaseView{
        void nodesInfoAndStatus(BaseBean<FlowRes> body);
        void executeWorkTask(BaseBean<EmptyBean> body);
        void updateWorkCcorder(BaseBean<EmptyBean> body);
        void revokeWorkFlow(BaseBean<EmptyBean> body);
    }

    interface Presenter {
        void nodesInfoAndStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("processId") String processId);
        /**
         * flag carries the decision; ApprovalEnterActivity passes its title code as text, such as
         * "2" for a rejection.
         */
        void executeWorkTask(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("actor") String actor, @Query("reason") String reason, @Query("taskId") String taskId, @Query("flag") String flag, @Query("orderId") String orderId, @Query("hotelId") String hotelId);
        void updateWorkCcorder(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId, @Query("actorId") String actorId);
        void revokeWorkFlow(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId);
    }

    /**
     * Each method returns an Observable for the presenter to subscribe to; the argument order
     * matches the Presenter method of the same name.
     */
    interface Model {
        Observable<BaseBean<FlowRes>> nodesInfoAndStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId, @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("processId") String processId);
        Observable<BaseBean<EmptyBean>> executeWorkTask(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("actor") String actor, @Query("reason") String reason, @Query("taskId") String taskId, @Query("flag") String flag, @Query("orderId") String orderId, @Query("hotelId") String hotelId);
        Observable<BaseBean<EmptyBean>> updateWorkCcorder(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId, @Query("actorId") String actorId);
        Observable<BaseBean<EmptyBean>> revokeWorkFlow(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("orderId") String orderId);
    }
}
