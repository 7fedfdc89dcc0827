package com.obtaren.oa.todo;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public class TodoModel implements TodoContact.Model {

    /**
     * Unlike the list calls, forward takes hotelId before userId, so callers must keep this order.
     */
    @Override
    public Observable<BaseBean<EmptyBean>> forward(String sign, String time, String hotelId, String userId, String orderId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).forward(sign,time,hotelId,userId,orderId);
    }

    @Override
    public Observable<BaseBean<WorkListRes>> getWorkOrder(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getWorkOrder(sign,time,userId,hotelId,pageNum,pageSize);
    }

    @Override
    public Observable<BaseBean<ArrayList<WorkItem>>> getRedisWorkOrder(String sign, String time, String userId, String hotelId) {
          return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRedisWorkOrder(sign,time,userId,hotelId);
    }

    @Override
    public Observable<BaseBean<WorkListRes>> getHistoryWorkOrder(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getHistoryWorkOrder(sign,time,userId,hotelId,pageNum,pageSize);
    }
}
