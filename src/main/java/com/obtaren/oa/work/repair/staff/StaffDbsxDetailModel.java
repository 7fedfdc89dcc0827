/*
 * Turns each of the three Contact queries into a Retrofit call. Every method gets the shared
 * RetrofitClient, creates the ServiceOAWork interface and forwards its arguments unchanged and in
 * order. It returns the resulting Observable for the presenter to subscribe to.
 */
package com.obtaren.oa.work.repair.staff;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.StaffRepairDbsx;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;

import io.reactivex.Observable;

import java.util.ArrayList;

public class StaffDbsxDetailModel implements StaffDbsxDetailContact.Model {

    @Override
    public Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByTeam(String gsn, String zz, String userid, String hotelid, int pagenum, String pagesize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomRepairWorkByTeam(gsn, zz, userid, hotelid, pagenum, pagesize);
    }

    @Override
    public Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByCheckUserId(String gsn, String zz, String userid, int pagenum, String pagesize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomRepairWorkByCheckUserId(gsn, zz, userid, pagenum, pagesize);
    }

    @Override
    public Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getCompletedRepair(String gsn, String zz, String ser_id, String hotelid, int pagenum, String pagesize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getCompletedRepair(gsn, zz, ser_id, hotelid, pagenum, pagesize);
    }
}
