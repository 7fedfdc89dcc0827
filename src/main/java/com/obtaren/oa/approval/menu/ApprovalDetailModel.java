/*
 * Implements the approval-detail Model by forwarding each of its four calls, argument for
 * argument, to the matching method of a ServiceOAFlow service. That service is obtained from the
 * shared RetrofitClient. Each method only builds and returns the Observable, and the presenter
 * subscribes to it.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.FlowRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAFlow;

import io.reactivex.Observable;

public class ApprovalDetailModel implements ApprovalDetailContact.Model {
    @Override
    public Observable<BaseBean<FlowRes>> nodesInfoAndStatus(String sign, String timeStrap, String orderId, String userId, String hotelId, String processId) {
        // The service is fetched from the client on every call rather than kept in a field, so the
        // model holds no state of its own.
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class)
                .nodesInfoAndStatus(sign, timeStrap, orderId, userId, hotelId, processId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> executeWorkTask(String sign, String timeStrap, String actor, String reason, String taskId, String flag, String orderId, String hotelId) {
        // Order matters here: actor precedes reason, then taskId, flag, orderId and hotelId,
        // exactly as the presenter passes them.
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class)
                .executeWorkTask(sign, timeStrap, actor, reason, taskId, flag, orderId, hotelId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateWorkCcorder(String sign, String timeStrap, String orderId, String actorId) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class)
                .updateWorkCcorder(sign, timeStrap, orderId, actorId);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> revokeWorkFlow(String sign, String timeStrap, String orderId) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class)
                .revokeWorkFlow(sign, timeStrap, orderId);
    }
}
