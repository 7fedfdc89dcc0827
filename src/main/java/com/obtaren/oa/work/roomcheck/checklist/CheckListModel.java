/*
 * Turns a page request into one ServiceOAWork call, obtained through the RetrofitClient instance,
 * passing every argument in the same order.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckListRes;

import io.reactivex.Observable;

public class CheckListModel implements CheckListContact.Model {

    @Override
    public Observable<BaseBean<RoomCheckListRes>> getRoomCheckList(String sign, String time, String userId, String hotelId, int pageNum, String pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomCheckList(sign, time, userId,hotelId, pageNum, pageSize);
    }

}
