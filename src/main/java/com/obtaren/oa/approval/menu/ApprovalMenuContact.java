/*
 * Defines the contract for the approval menu screens. The Presenter starts the flow-menu and
 * order-list requests, and the Model turns the same arguments into Observables of BaseBean
 * responses. The View receives those responses once a request succeeds.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.FlowMenu;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ApprovalMenuContact {
    interface Presenter {
        /**
         * Each presenter method takes a request signature and the timestamp it was computed with;
         * orderList also takes the request body and a version string.
         */
        void selectFlowMenuInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("menuId") String menuId);

        void orderList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,@Body ApprovalListReq approvalListReq,@Query("v") String versionName);
    }

    interface View extends BaseView {
        /**
         * Called only with a successful response, so an activity that uses just one of the two
         * lists can leave the other callback empty.
         */
        void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> baseBean);

        void orderList(BaseBean<ApprovalList> baseBean);
    }

    interface Model {
        Observable<BaseBean<ArrayList<FlowMenu>>> selectFlowMenuInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap, @Query("menuId") String menuId);

        Observable<BaseBean<ApprovalList>> orderList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,@Body ApprovalListReq approvalListReq,@Query("v") String versionName);
    }
}
