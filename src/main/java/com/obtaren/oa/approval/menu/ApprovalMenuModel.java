/*
 * Implements the Model by passing each call unchanged to the ServiceOAFlow API obtained through
 * the shared RetrofitClient, returning its Observable without subscribing.
 */
package com.obtaren.oa.approval.menu;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAFlow;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ApprovalMenuModel implements ApprovalMenuContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<FlowMenu>>> selectFlowMenuInfo(String sign, String timeStrap, String menuId) {
        // The service is requested from RetrofitClient on every call, so this class keeps no
        // state, and the request runs only when the presenter subscribes.
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class).selectFlowMenuInfo(sign, timeStrap, menuId);
    }

    @Override
    public
    Observable<BaseBean<ApprovalList>> orderList(String sign, String timeStrap, ApprovalListReq approvalListReq, String versionName) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class).orderList(sign, timeStrap, approvalListReq, versionName);
    }
}
