/*
 * Supplies the two list requests for the daily-cleaning screen. Each passes its arguments
 * unchanged to a ServiceOAWork built from the shared RetrofitClient and returns the resulting
 * Observable to the presenter, which subscribes to it.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomDailyCleanList;

import io.reactivex.Observable;

public class DailyCleanListModel implements DailyCleanListContact.Model {

    @Override
    public Observable<BaseBean<RoomDailyCleanList>> getRoomLis(String sign, String time, String id, String hotelId, int type, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomLis(sign, time, id, hotelId, type, pageNum, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomDailyCleanList>> getCheckByCheckStatus(String sign, String time, String id, String hotelId, int type, int pageNum, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCheckByCheckStatus(sign, time, id, hotelId, type, pageNum, pageSize);
    }

}
