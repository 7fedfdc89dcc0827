/*
 * Fetches the report menu tree through the ServiceOAFlow endpoint, which it gets from the shared
 * RetrofitClient instance. It only builds the Observable, and no request runs until the presenter
 * subscribes to it.
 */
package com.obtaren.oa.reportform;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAFlow;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 报表管理 model
 *
 */
public class ReportFormListModel implements ReportFormListContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<FlowMenu>>> selectFlowMenuInfo(String sign, String timeStrap,
                                                                        String menuId) {
        return RetrofitClient.getInstance().createService(ServiceOAFlow.class)
                .selectFlowMenuInfo(sign, timeStrap, menuId);
    }
}
