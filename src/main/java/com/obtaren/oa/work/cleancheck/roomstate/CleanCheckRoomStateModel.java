/*
 * Supplies the room check list by calling ServiceOAWork.getCheckRoomList through the shared
 * Retrofit client, passing the four arguments unchanged; the presenter subscribes to the returned
 * Observable.
 */
package com.obtaren.oa.work.cleancheck.roomstate;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.CleanItem;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CleanCheckRoomStateModel implements CleanCheckRoomStateContact.Model {
    @Override
    public Observable<BaseBean<ArrayList<CleanItem>>> getCheckRoomList(String sign, String nowTime, String userid, String hotelId) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCheckRoomList(sign, nowTime, userid, hotelId);
    }
}
