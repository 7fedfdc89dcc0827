/*
 * Declares the contract linking one statistics list screen to its request logic and its data
 * source. A Model turns the seven query values into an Observable response, a Presenter subscribes
 * to that response, and a View receives the finished BaseBean<RoomCheckList>. Each of the twelve
 * queries appears once in every nested interface under the same name, so adding a query means
 * adding a method to all three and wiring it in the implementing classes. Every query takes the
 * same seven arguments in the same order and yields the same response type, so the screens differ
 * only in which method they call.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseView;
import com.obtaren.oa.roombean.RoomCheckList;

import io.reactivex.Observable;

public interface RoomCheckListContact {

    /**
     * Callbacks that the presenter calls with a completed response. Each one gets the whole
     * BaseBean wrapper, so unwrapping it and checking its contents is left to the implementing
     * screen.
     */
    interface View extends BaseView {

        /**
         * Despite the get prefix, these methods return nothing and take the response as an
         * argument. Each is where the presenter method of the same name delivers its result.
         */
        void getMonthRoomCheck(BaseBean<RoomCheckList> baseBean);

        void getDayRoomCheck(BaseBean<RoomCheckList> baseBean);

        void getRoomByMonth(BaseBean<RoomCheckList> baseBean);

        void getRoomByDate(BaseBean<RoomCheckList> baseBean);

        void getMonthRepair(BaseBean<RoomCheckList> baseBean);

        void getDayRepair(BaseBean<RoomCheckList> baseBean);

        void getTeamMonthRoomCheck(BaseBean<RoomCheckList> baseBean);

        void getTeamDayRoomCheck(BaseBean<RoomCheckList> baseBean);

        void getTeamDayRepair(BaseBean<RoomCheckList> baseBean);

        void getTeamMonthRepair(BaseBean<RoomCheckList> baseBean);

        void getTeamRoomList(BaseBean<RoomCheckList> baseBean);

        void getTeamRoomDayList(BaseBean<RoomCheckList> baseBean);
    }

    /**
     * Request entry points. Each returns void and reports its outcome only through the View
     * callbacks, so the caller gets nothing back from the call itself.
     */
    interface Presenter {

        /**
         * Argument order is deptId, userId, startDate, endDate, building, page, pageSize. Five of
         * the seven are Strings, so swapping two of them still compiles. Page and pageSize are
         * plain ints with no range stated here.
         */
        void getDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getRoomByMonth(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getRoomByDate(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamRoomList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        void getTeamRoomDayList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

    }

    /**
     * Data source contract. Each method hands back an Observable rather than a result, so
     * threading and subscription are decided by whoever consumes it, not by this interface.
     */
    interface Model {

        Observable<BaseBean<RoomCheckList>> getMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getRoomByMonth(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getRoomByDate(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamMonthRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamDayRoomCheck(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamDayRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamMonthRepair(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamRoomList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

        Observable<BaseBean<RoomCheckList>> getTeamRoomDayList(String deptId, String userId, String startDate, String endDate, String building, int page, int pageSize);

    }
}
