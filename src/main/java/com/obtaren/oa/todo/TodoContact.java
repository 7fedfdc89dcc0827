/*
 * Defines the contract for the to-do work-order screen as three nested interfaces. The presenter
 * takes request parameters: signature, timestamp, user, hotel and, for lists, a page number and
 * page size. The model returns RxJava Observables of BaseBean-wrapped results. The view gets each
 * result through a callback of the same name, so one request maps to one view method.
 */
package com.obtaren.oa.todo;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TodoContact {
    interface View extends BaseView {
        void getWorkOrder(BaseBean<WorkListRes> workListRes);

        void getHistoryWorkOrder(BaseBean<WorkListRes> workListRes);

        void getRedisWorkOrder(BaseBean<ArrayList<WorkItem>> workItems);

        void forward(BaseBean<EmptyBean> emptyBeanBaseBean);
    }

    interface Model {
        /**
         * The page number is an int but the page size is a String; callers pass them that way, for
         * example page 1 with size "100".
         */
        Observable<BaseBean<WorkListRes>> getWorkOrder(String sign, String timestamp, String userId, String hotelId, int pageno, String pagesize);

        Observable<BaseBean<WorkListRes>> getHistoryWorkOrder(String sign, String timestamp, String userId, String hotelId, int pageno, String pagesize);

        /**
         * Unlike the paged calls, this one has no paging arguments and yields the list itself
         * rather than a WorkListRes wrapper.
         */
        Observable<BaseBean<ArrayList<WorkItem>>> getRedisWorkOrder(String sign, String timestamp, String userId, String hotelId);

        Observable<BaseBean<EmptyBean>> forward(String sign, String timestamp, String userId, String forwardUser, String id);
    }

    interface Presenter {
        void getWorkOrder(String sign, String timestamp, String userId, String hotelId, int pageno, String pagesize);

        void getHistoryWorkOrder(String sign, String timestamp, String userId, String hotelId, int pageno, String pagesize);

        void getRedisWorkOrder(String sign, String timestamp, String userId, String hotelId);

        void forward(String sign, String timestamp, String hotelId, String userId, String orderid);
    }
}
