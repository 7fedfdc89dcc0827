/*
 * Implements the Model by calling the ServiceOAWork Retrofit service from
 * RetrofitClient.getInstance(). All five arguments are passed through unchanged and in order, and
 * threading is left to the presenter.
 */
package com.obtaren.oa.work.mywork;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.MyWorkList;

import io.reactivex.Observable;

import java.util.ArrayList;

public class MyWorkModel implements MyWorkContact.Model {
        @Override
        public Observable<BaseBean<ArrayList<MyWorkList>>> getRoomCleanAssignByUserId(String sign, String interfaceCode, String hotelId, String userId, String date) {
            return RetrofitClient.getInstance().createService(ServiceOAWork.class)
                    .getRoomCleanAssignByUserId(sign, interfaceCode,hotelId,userId,date);
        }

}
