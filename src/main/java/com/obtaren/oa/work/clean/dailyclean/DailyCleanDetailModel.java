/*
 * Supplies the detail screen's data by turning each contract call into a call on the ServiceOAWork
 * network interface. Every argument is passed through unchanged. No threading is applied here; the
 * presenter adds the scheduler.
 */
package com.obtaren.oa.work.clean.dailyclean;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.RoomCleanDetail;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckRes;

import io.reactivex.Observable;

/**
 * 驻场保洁-日常保洁-详情 Model
 */

public class DailyCleanDetailModel implements DailyCleanDetailContact.Model {
    @Override
    public Observable<BaseBean<RoomCleanDetail>> getRoomCleanById(String token, String id, String userType) {
        // A service instance is requested from the RetrofitClient singleton on each call rather
        // than kept in a field.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomCleanById(token,id,userType);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> check(String token, String userId, RoomCheckRes roomCheckRes, String userType) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).check(token,userId,roomCheckRes,userType);
    }
}
