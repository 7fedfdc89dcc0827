/*
 * Fetches day attendance data by creating the ServiceOAWork client from the shared RetrofitClient
 * and forwarding all eight query strings unchanged.
 */
package com.obtaren.oa.work.check.day;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.DayViewRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

public class DayTjModel implements DayTjContact.Model{

    @Override
    public Observable<BaseBean<DayViewRes>> selAttenceDayView(String queryYear, String queryMonth,
                                                              String queryDate, String deptNum,
                                                              String pageNo, String pageSize, String groupId, String allday) {
        // A service instance is created on each call; the parameters are passed in the order the
        // Model interface declares them.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                .selAttenceDayView(queryYear,queryMonth,queryDate,deptNum,pageNo,pageSize,groupId,allday);
    }
}
