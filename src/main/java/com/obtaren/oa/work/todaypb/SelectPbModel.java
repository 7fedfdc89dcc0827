/*
 * Implements the contract's Model by forwarding every argument, unchanged and in the same order,
 * to the ServiceOAWork method of the same name. The service comes from RetrofitClient's shared
 * instance. No response handling happens here; callers subscribe and decide how the results are
 * processed.
 */
package com.obtaren.oa.work.todaypb;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.UpdateByUserId;
import com.obtaren.oa.roombean.UserSignGroupsStr;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SelectPbModel implements SelectPbContact.Model {

    @Override
    public Observable<BaseBean<AssignList>> getUserSign(String hotleId, String workNo, String timestamp, String year, String month,String day) {
        // createService is called on every request instead of being kept in a field. The returned
        // Observable sends one HTTP call per subscription.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getUserSign(hotleId,workNo,timestamp,year,month,day);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updScheduleUserSignGroupsByDay(String hotleId, String workNo, UserSignGroupsStr userSignGroupsStr, String timestamp) {
        // The UserSignGroupsStr object is passed straight through as the third argument, between
        // workNo and timestamp.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).updScheduleUserSignGroupsByDay(hotleId,workNo,userSignGroupsStr,timestamp);

    }

    @Override
    public Observable<BaseBean<ArrayList<AttenceNameList>>> getAttenceGroupInfoByHotelIdAndUserId(String hotleId, String workNo, String timestamp, String year) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getAttenceGroupInfoByHotelIdAndUserId(hotleId,workNo,timestamp,year);

    }

    @Override
    public Observable<BaseBean<SelRegularAttence>> selRegularAttence(String hotleId, String workNo, String timestamp, String attenceName) {
        // The caller's fourth value is forwarded as the service's fourth argument, whatever it is
        // named on either side.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).selRegularAttence(hotleId,workNo,timestamp,attenceName);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> updateByUserId(String hotleId, String workNo, UpdateByUserId u, String timestamp) {
        // The UpdateByUserId object goes through unchanged in third position, matching the order
        // declared in the contract.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).updateByUserId(hotleId,workNo,u,timestamp);

    }
}
