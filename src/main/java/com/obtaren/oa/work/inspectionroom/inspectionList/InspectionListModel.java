/*
 * Supplies the list screen's two network calls. Each one is passed straight to the ServiceOAWork
 * service from the shared RetrofitClient, and the request comes back as an Observable with no
 * subscription or threading applied; the presenter handles both.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;

import io.reactivex.Observable;

public class InspectionListModel implements InspectionListContact.Model {

    @Override
    public Observable<BaseBean<PatrolListRes>> getPatrolList(String sign, String time, String hotelId, String reportUserNo, String status, int p, int s) {
        // Arguments pass through in order; p and s are the page number and page size from the
        // fragment.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getPatrolList(sign, time,hotelId,reportUserNo,status,p,s);
    }

    @Override
    public Observable<BaseBean<PatrolList>> getPatrolById(String sign, String time, String id) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getPatrolById(sign, time,id);
    }


}
