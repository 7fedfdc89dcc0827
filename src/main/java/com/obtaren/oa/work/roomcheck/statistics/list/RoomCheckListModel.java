/*
 * Supplies room check list data by forwarding each query to the method of the same name on a
 * service obtained from RetrofitClient. Every method gets the service through
 * RetrofitClient.getInstance().createService(ServiceOAWork.class) and passes its seven arguments
 * straight through in the same order. It adds no validation, defaults, caching or error handling.
 * The Observable that comes back is returned untouched, so scheduling, subscription and failures
 * are left to the caller, which in this package is RoomCheckListPresenter.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckList;

import io.reactivex.Observable;

/**
 * Holds no fields, so a single instance can serve any number of calls; the presenter keeps one for
 * its whole lifetime.
 */
public class RoomCheckListModel implements RoomCheckListContact.Model {

    @Override
    public Observable<BaseBean<RoomCheckList>> getMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        // The service is requested on every call instead of being kept in a field. Whether
        // createService reuses an earlier instance is up to RetrofitClient, not this class.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getMonthRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDayRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getRoomByMonth(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomByMonth(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getRoomByDate(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getRoomByDate(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getMonthRepair(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getDayRepair(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        // Team variants take the same seven arguments as the others. Only the service method they
        // call differs, so the whole distinction between them lives in ServiceOAWork.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamMonthRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamDayRoomCheck(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamDayRepair(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamMonthRepair(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamRoomList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamRoomList(deptId, userId, startDate, endDate, building, page, pageSize);
    }

    @Override
    public Observable<BaseBean<RoomCheckList>> getTeamRoomDayList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize) {
        // As in the other methods, null strings and any page or pageSize value reach the service
        // unchanged, because this class applies no check to them.
        return RetrofitClient.getInstance().createService(ServiceOAWork.class).getTeamRoomDayList(deptId, userId, startDate, endDate, building, page, pageSize);
    }
}
