/*
 * Builds the report request by getting the work service from the shared Retrofit client on each
 * call and passing all six values through unchanged to ServiceOAWork.
 */
package com.obtaren.oa.work.selreport;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.SelReportRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class SelReportModel implements SelReportContact.Model {
    @Override
    public Observable<BaseBean<SelReportRes>> selReport(String sign, String timeStamp, String hotelId, String accountId, String menuId, String date) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selReport(sign, timeStamp, hotelId, accountId, menuId, date);
    }
}
