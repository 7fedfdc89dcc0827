/*
 * Declares, as a Retrofit service interface, the HTTP calls to the oaWork backend for room
 * cleaning and inspection, room status, repairs and work orders, process flows, attendance and
 * shift scheduling, the manager mailbox, work journals and rules, and dashboard statistics. Every
 * method takes the sign and timeStrap headers first, then query, path or body values, and returns
 * an RxJava Observable of BaseBean wrapping the typed payload. Each POST method sends one body
 * object through Retrofit's converter and adds a v query value. No state is kept here; Retrofit
 * builds the implementation and a request runs when its Observable is subscribed.
 */
package com.obtaren.oa.net;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.AddDailyComment;
import com.obtaren.oa.bean.AddDailyRule;
import com.obtaren.oa.bean.AddJournalReq;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.CheckInRes;
import com.obtaren.oa.bean.CleanForUserBean;
import com.obtaren.oa.bean.CleanRoom;
import com.obtaren.oa.bean.ClothConsumablesBean;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DailyRuleById;
import com.obtaren.oa.bean.DailyRuleList;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.DayViewRes;
import com.obtaren.oa.bean.DeptRes;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.bean.ExecuteTask;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.GoodsConsumeBean;
import com.obtaren.oa.bean.InspectionBuildingRes;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.bean.KeyWord;
import com.obtaren.oa.bean.KqMonthRes;
import com.obtaren.oa.bean.LinenAndConsumablesBean;
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.bean.MailBoxList;
import com.obtaren.oa.bean.ManualType;
import com.obtaren.oa.bean.MonthStatistic;
import com.obtaren.oa.bean.MonthTjDetailRes;
import com.obtaren.oa.bean.MonthTjRes;
import com.obtaren.oa.bean.MyPbBean;
import com.obtaren.oa.bean.NodesInfoAndStatus;
import com.obtaren.oa.bean.RepairStatisticsBean;
import com.obtaren.oa.bean.RepairWorkStatistics;
import com.obtaren.oa.bean.RepairWorkStatisticsMonth;
import com.obtaren.oa.bean.RoomCheckStatus;
import com.obtaren.oa.bean.RoomCleanConfigInfoVo;
import com.obtaren.oa.bean.RoomCleanDetail;
import com.obtaren.oa.bean.RoomCleanWorkOwn;
import com.obtaren.oa.bean.RoomIdBean;
import com.obtaren.oa.bean.RoomInfoReq;
import com.obtaren.oa.bean.RuleName;
import com.obtaren.oa.bean.SelReportRes;
import com.obtaren.oa.bean.SelectAttenceRes;
import com.obtaren.oa.bean.SendMailBoxRes;
import com.obtaren.oa.bean.SignDetailRes;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.StaffRepairDbsx;
import com.obtaren.oa.bean.UpdateBean;
import com.obtaren.oa.bean.UpdateMailBox;
import com.obtaren.oa.bean.WorkOrderBean;
import com.obtaren.oa.roombean.AddRoomCheck;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AddRoomPatrol;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.AssignList;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.LeaderStatisticsVo;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.roombean.MyWorkList;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;
import com.obtaren.oa.roombean.RoomCheck;
import com.obtaren.oa.roombean.RoomCheckList;
import com.obtaren.oa.roombean.RoomCheckListRes;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomDailyCleanList;
import com.obtaren.oa.roombean.RoomFloor;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairAssign;
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.roombean.SelRegularAttence;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.roombean.TaskDetailReq;
import com.obtaren.oa.roombean.UpdateByUserId;
import com.obtaren.oa.roombean.UserSignGroupsStr;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.roombean.WorkListRes;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceOAWork {
    //获取房间关键字
    @GET("oaWork/keyWord/keyWordList")
    Observable<BaseBean<ArrayList<KeyWord>>> keyWordList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                         @Query("hotelId") String hotelId, @Query("useScope") String useScope);

    /**
     * Fetches one page of cleaning rooms for a user into CleanRoom. It shares its path with
     * getRoomLis, but it sends checkStatus and size as strings, sends no hotelId, and reads the
     * data into a different bean. The overload chosen must therefore match the JSON the server
     * returns. Retrofit appends query values in parameter order. For example, userId "u1",
     * checkStatus "0", page 1 and size "10" give
     * getRoomList?userId=u1&checkStatus=0&page=1&size=10 relative to the base URL. A null
     * checkStatus or size drops that key, while page, an int, is always sent.
     */
    @GET("oaWork/roomCleanWork/getRoomList")
    Observable<BaseBean<CleanRoom>> getRoomList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                 @Query("userId") String userId, @Query("checkStatus") String checkStatus,
                                                @Query("page") int page, @Query("size") String size);

    /**
     * Calls the same getRoomList endpoint as getRoomList, but also sends hotelId and takes
     * checkStatus, page and size as ints. All three are therefore always in the query and cannot
     * be left out by passing null; only userId and hotelId drop out when null. The payload is read
     * into RoomDailyCleanList rather than CleanRoom, the same bean getCheckByCheckStatus returns
     * for an identical parameter list. For example, hotelId "h1", checkStatus 1, page 2 and size
     * 20 add hotelId=h1&checkStatus=1&page=2&size=20 after the userId value.
     */
    @GET("oaWork/roomCleanWork/getRoomList")
    Observable<BaseBean<RoomDailyCleanList>> getRoomLis(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                        @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                @Query("checkStatus") int checkStatus,
                                                @Query("page") int page, @Query("size") int size);

    //按审核状态获取保洁列表
    @GET("oaWork/roomCleanWork/getCheckByCheckStatus")
    Observable<BaseBean<RoomDailyCleanList>> getCheckByCheckStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                        @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                @Query("checkStatus") int checkStatus,
                                                @Query("page") int page, @Query("size") int size);

    /**
     * Fetches one user's own cleaning statistics for a single date as a RoomCleanWorkOwn, with no
     * paging. The date string is sent exactly as given; this interface neither checks nor converts
     * its format. If date is null, Retrofit leaves it out and only userId and hotelId reach the
     * server. The argument order is userId, hotelId, date, but roomRepairWorkStatistics puts
     * hotelId before userId. All three are Strings, so swapping them compiles silently but sends
     * each value under the wrong key.
     */
    @GET("oaWork/roomCleanWork/roomCleanWorkStatisticsOwn")
    Observable<BaseBean<RoomCleanWorkOwn>> roomCleanWorkStatisticsOwn(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                                        @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                                        @Query("date") String date);
    /**
     * Fetches one page of cleaning rooms for the team view and reads the data into the same
     * CleanRoom bean as getRoomList, so both results parse into the same structure. Its parameters
     * follow getRoomList with hotelId added between userId and checkStatus. userId, hotelId and
     * checkStatus are all Strings, so swapping two of them still compiles but sends the values
     * under the wrong keys. A null checkStatus or size drops that key from the query, while page
     * is always sent as an int.
     */
    @GET("oaWork/roomCleanWork/getRoomListByTeam")
    Observable<BaseBean<CleanRoom>> getRoomListByTeam(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                                       @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                                       @Query("checkStatus") String checkStatus,
                                                                       @Query("page") int page, @Query("size") String size);

    //工作工单
    @GET("oaWork/workOrder/getWorkOrder")
    Observable<BaseBean<WorkListRes>> getWorkOrder(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                   @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                   @Query("page") int page, @Query("size") String size);

    //确定工作工单
    @GET("oaWork/workOrder/confirm")
    Observable<BaseBean<EmptyBean>> confirm(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                            @Query("id") String id);

    //新增工单
    @POST("oaWork/workOrder/addWorkOrder")
    Observable<BaseBean<String>> addWorkOrder(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                            @Body WorkOrderBean bean,@Query("v") String v);

    //转发
    @GET("oaWork/workOrder/forward")
    Observable<BaseBean<EmptyBean>> forward(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                            @Query("hotelId") String hotelId,@Query("userId") String userId,
                                            @Query("workOrderId") String workOrderId);

    //工作历史记录
    @GET("oaWork/workOrder/getHistoryWorkOrder")
    Observable<BaseBean<WorkListRes>> getHistoryWorkOrder(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                       @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                       @Query("page") int page, @Query("size") String size);

    //房间任务详情数据接口(员工)
    @GET("oaWork/roomCleanWork/getRoomCleanById")
    Observable<BaseBean<RoomCleanDetail>> getRoomCleanById(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                              @Query("id") String id);

    //房间任务详情数据接口(领导)
    @GET("oaWork/roomCleanWork/getRoomCleanById")
    Observable<BaseBean<TaskDetailReq>> getRoomCleanByIds(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                           @Query("id") String id);

    //巡检记录
    @GET("oaWork/roomPatrol/getPatrolList")
    Observable<BaseBean<PatrolListRes>> getPatrolList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                      @Query("hotelId") String hotelId,@Query("userId") String userId,
                                                      @Query("result") String result,
                                                      @Query("page") int page, @Query("size") int size);

    //巡检记录详情
    @GET("oaWork/roomPatrol/getPatrolById")
    Observable<BaseBean<PatrolList>> getPatrolById(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                     @Query("id") String id);

    //获取主动流程记录
    @GET("oaWork/bukaFlow/active")
    Observable<BaseBean<String>> getActive(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                           @Query("assignee") String assignee);

    //获取审批流记录
    @GET("oaWork/bukaFlow/applyRecord")
    Observable<BaseBean<String>> getApplyRecord(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                           @Query("assignee") String assignee);

    //撤销流程
    @GET("oaWork/bukaFlow/revokeFlow")
    Observable<BaseBean<String>> revokeFlow(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                @Query("orderId") String orderId);

    //执行流程
    @POST("oaWork/bukaFlow/executeTask")
    Observable<BaseBean<String>> executeTask(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                            @Body ExecuteTask bean,@Query("v") String v);

    //查看节点信息及是否完成
    @GET("oaWork/bukaFlow/nodesInfoAndStatus")
    Observable<BaseBean<NodesInfoAndStatus>> nodesInfoAndStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                              @Query("processId") String processId, @Query("orderId") String orderId,
                                                                @Query("userId") String userId);

    //更新抄送状态
    @GET("oaWork/bukaFlow/updateCcorder")
    Observable<BaseBean<String>> updateCcorder(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                                @Query("orderId") String orderId, @Query("actorId") String actorId);


    //房务管理-房态管理
    @GET("oaWork/roomInfo/getBuilding")
    Observable<BaseBean<ArrayList<BuildingRes>>> getBuilding(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                               @Query("hotelId") String hotelId);

    /**
     * Returns the floors of one building as a list of FloorRoomRes, selected by hotelId and the
     * building value. getBuilding fetches a hotel's buildings in a separate request.
     * getRoomBuildFloor returns RoomFloor entries for a whole hotel in one call, so this method is
     * the per-building lookup between the two. If building is null, Retrofit omits it and only
     * hotelId is sent, which is a different request from asking for any named building.
     */
    @GET("oaWork/roomInfo/getFloor")
    Observable<BaseBean<ArrayList<FloorRoomRes>>> getFloor(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                               @Query("hotelId") String hotelId,@Query("building") String building);


    /**
     * Looks up a single RoomIdBean for a room within a hotel, keyed by the room string rather than
     * by a numeric id. The room value goes out as a query parameter that Retrofit percent-encodes
     * by default, so labels containing spaces or reserved characters reach the server as the
     * caller passed them. A null room drops the key and leaves only hotelId in the query. The
     * result is one object, not a list, so a lookup matching nothing depends on how the server
     * fills the BaseBean.
     */
    @GET("oaWork/roomInfo/getRoomId")
    Observable<BaseBean<RoomIdBean>> getRoomId(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                               @Query("hotelId") String hotelId,@Query("room") String room);

    /**
     * Returns the building and floor entries the server holds for a hotel as a list of RoomFloor,
     * in one request that takes only hotelId. The alternative is getBuilding followed by getFloor,
     * which needs one call for the buildings plus one per building and yields different bean
     * types. A null hotelId leaves the query empty, so the call then carries only the sign and
     * timeStrap headers.
     */
    @GET("oaWork/roomBuildingFloor/getRoomBuildFloor")
    Observable<BaseBean<ArrayList<RoomFloor>>> getRoomBuildFloor(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                 @Query("hotelId") String hotelId);

    /**
     * Fetches the getCheckRoomList list for a user and hotel as CleanItem entries. There are no
     * paging parameters, so the whole list arrives in one response and its length is bounded only
     * by the server. getUserNotCheckRoomList takes the same two arguments in the same order and
     * yields the same element type, so both results can feed the same list handling; only the
     * endpoint path differs. Either argument passed as null is omitted from the query.
     */
    @GET("oaWork/roomCleanWork/getCheckRoomList")
    Observable<BaseBean<ArrayList<CleanItem>>> getCheckRoomList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                                @Query("userId") String userId,@Query("hotelId") String hotelId);

    /**
     * Fetches the getUserNotCheckRoomList list as CleanItem entries for the same userId and
     * hotelId pair that getCheckRoomList takes. The two methods share argument order and result
     * type, so using one in place of the other compiles without complaint; only the path tells the
     * server which list is wanted. The request is sent only when the returned Observable is
     * subscribed, and a second subscription sends a second request.
     */
    @GET("oaWork/roomCleanWork/getUserNotCheckRoomList")
    Observable<BaseBean<ArrayList<CleanItem>>> getUserNotCheckRoomList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                                @Query("userId") String userId,@Query("hotelId") String hotelId);


    //房间工单数据接口
    @GET("oaWork/workOrder/getRedisWorkOrder")
    Observable<BaseBean<ArrayList<WorkItem>>> getRedisWorkOrder(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                               @Query("userId") String userId,@Query("hotelId") String hotelId);

    //日常保洁按时间查询统计
    @GET("oaWork/roomCleanWork/getRoomByDate")
    Observable<BaseBean<RoomCheckList>> getRoomByDate(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                      @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                      @Query("date") String date,
                                                        @Query("page") int page, @Query("size") int size);

    //日常保洁按时间查询统计
    @GET("oaWork/roomCleanWork/getTeamRoomDayList")
    Observable<BaseBean<RoomCheckList>> getTeamRoomDayList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                      @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                      @Query("date") String date,
                                                      @Query("page") int page, @Query("size") int size);

    //日常保洁按月查询统计
    @GET("oaWork/roomCleanWork/getTeamRoomList")
    Observable<BaseBean<RoomCheckList>> getTeamRoomList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                      @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                      @Query("date") String date,
                                                      @Query("page") int page, @Query("size") int size);

    //日常保洁按月查询统计
    @GET("oaWork/roomCleanWork/getTeamWorkTimeList")
    Observable<BaseBean<RoomCheckList>> getTeamWorkTimeList(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                        @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                        @Query("date") String date,
                                                        @Query("page") int page, @Query("size") int size);

    //日常保洁按月查询统计
    @GET("oaWork/roomCleanWork/getRoomByMonth")
    Observable<BaseBean<RoomCheckList>> getRoomByMonth(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                       @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                       @Query("date") String date,
                                                         @Query("page") int page, @Query("size") int size);



    /**
     * Fetches per-day work-time figures into RoomCheckList. It shares that bean and the same
     * userId, hotelId, date, page and size parameters with getWorkTimeByMonth, getRoomByDate and
     * the room-check and repair statistics calls. Only the path separates a day query from a month
     * query; the caller builds the date string and this interface does not validate it. page and
     * size are ints and always sent. For example, page 1 with size 20 appends page=1&size=20 after
     * the date.
     */
    @GET("oaWork/roomCleanWork/getWorkTimeByDate")
    Observable<BaseBean<RoomCheckList>> getWorkTimeByDate (@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                           @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                           @Query("date") String date,
                                                               @Query("page") int page, @Query("size") int size);

    //日常保洁按月查询统计
    @GET("oaWork/roomCleanWork/getWorkTimeByMonth")
    Observable<BaseBean<RoomCheckList>> getWorkTimeByMonth(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                           @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                           @Query("date") String date,
                                                             @Query("page") int page, @Query("size") int size);

    //房卡统计
    @GET("oaWork/roomCheck/getDayRoomCheck")
    Observable<BaseBean<RoomCheckList>> getDayRoomCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                         @Query("date") String date,
                                                        @Query("page") int page, @Query("size") int size);

    //房卡团队日查询统计
    @GET("oaWork/roomCheck/getTeamDayRoomCheck")
    Observable<BaseBean<RoomCheckList>> getTeamDayRoomCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                     @Query("date") String date,
                                                          @Query("page") int page, @Query("size") int size);

    //房卡月查询统计
    @GET("oaWork/roomCheck/getMonthRoomCheck")
    Observable<BaseBean<RoomCheckList>> getMonthRoomCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                             @Query("date") String date,
                                                               @Query("page") int page, @Query("size") int size);

    //房卡月查询统计
    @GET("oaWork/roomCheck/getTeamMonthRoomCheck")
    Observable<BaseBean<RoomCheckList>> getTeamMonthRoomCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                         @Query("date") String date,
                                                         @Query("page") int page, @Query("size") int size);

    //维修本人日查询统计
    @GET("oaWork/roomRepairWork/getDayRepair")
    Observable<BaseBean<RoomCheckList>> getDayRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                                @Query("date") String date,
                                                                @Query("page") int page, @Query("size") int size);


    //维修团队日查询统计
    @GET("oaWork/roomRepairWork/getTeamDayRepair")
    Observable<BaseBean<RoomCheckList>> getTeamDayRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                    @Query("date") String date,
                                                    @Query("page") int page, @Query("size") int size);

    //维修本人月查询统计
    @GET("oaWork/roomRepairWork/getMonthRepair")
    Observable<BaseBean<RoomCheckList>> getMonthRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                         @Query("date") String date,
                                                         @Query("page") int page, @Query("size") int size);


    //维修团队月查询统计
    @GET("oaWork/roomRepairWork/getTeamMonthRepair")
    Observable<BaseBean<RoomCheckList>> getTeamMonthRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                        @Query("date") String date,
                                                        @Query("page") int page, @Query("size") int size);

    //维修月统计
    @GET("oaWork/roomRepairWork/getMonthStatistics")
    Observable<BaseBean<MonthStatistic>> getMonthStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId, @Query("date") String date);

    //维修工作统计
    @GET("/roomRepairWork/roomRepairWorkStatistics")
    Observable<BaseBean<RepairWorkStatistics>> roomRepairWorkStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId,@Query("userId") String userId,
                                                        @Query("date") String date);

    //维修工作月统计
    @GET("oaWork/roomRepairWork/roomRepairWorkStatisticsByMonth")
    Observable<BaseBean<RepairWorkStatisticsMonth>> roomRepairWorkStatisticsByMonth(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                              @Query("date") String date);

    //更新管家邮箱已读状态
    @GET("oaWork/managerMailbox/mailboxInfoIsRead")
    Observable<BaseBean<EmptyBean>> mailboxInfoIsRead(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id,@Query("isRead") String isRead,
                                                  @Query("managerId") String managerId);

    //按审核状态获取保洁工单
    @GET("oaWork/roomCleanWork/getRoomCleanWorkByCheckStatus")
    Observable<BaseBean<ArrayList<RoomCheckStatus>>> getRoomCleanWorkByCheckStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("checkStatus") String checkStatus);

    //获取审核人的报修房间列表
    @GET("oaWork/roomRepairWork/getRepairRoomListByCheckUserId")
    Observable<BaseBean<ArrayList<RoomRepairLeader>>> getRepairRoomListByCheckUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId);

    //获取报修房间列表-员工自己
    @GET("oaWork/roomRepairWork/getRoomRepairWorkByUserId")
    Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
            @Query("page") int page, @Query("size") int size);

    //获取房间报修详情
    @GET("oaWork/roomRepairWork/getRoomRepairById")
    Observable<BaseBean<RoomRepairRes>> getRoomRepairById(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id);

    //获取指派给我的报修房间列表
    @GET("oaWork/roomRepairWork/getRepairRoomListByAssignUserId")
    Observable<BaseBean<ArrayList<RoomRepairAssign>>> getRepairRoomListByAssignUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("assignUserId") String assignUserId,@Query("hotelId") String hotelId);

    //获取给我发送的房间报修状态列表
    @GET("oaWork/roomRepairWork/getRoomRepairWorkByAssignUserId")
    Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByAssignUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("assignUserId") String assignUserId,@Query("hotelId") String hotelId,
            @Query("status") String status,@Query("page") int page, @Query("size") int size);

    //获取待办事项
    @GET("oaWork/roomRepairWork/getRoomRepairWorkByCheckUserId")
    Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByCheckUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,
                                                                                    @Query("page") int page, @Query("size") String size);

    //获取已完成工单
    @GET("oaWork/roomCleanWork/getCompletedWork")
    Observable<BaseBean<ArrayList<InspectionBuildingRes>>> getCompletedWork(@Header("sign") String sign, @Header("timeStrap") String timeStrap,
                                                              @Query("hotelId") String hotelId,@Query("date") String date);

    //获取待办事项
    @GET("oaWork/roomRepairWork/getRoomRepairWorkByCheckUserId")
    Observable<BaseBean<RoomRepairList>> getRoomRepairWorkByCheckUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
            @Query("status") String status,@Query("page") int page, @Query("size") int size);

    //获取待办事项团队
    @GET("oaWork/roomRepairWork/getRoomRepairWorkByTeam")
    Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getRoomRepairWorkByTeam(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                                             @Query("page") int page, @Query("size") String size);

    //获取已完成
    @GET("oaWork/roomRepairWork/getCompletedRepair")
    Observable<BaseBean<ArrayList<StaffRepairDbsx>>> getCompletedRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                                             @Query("page") int page, @Query("size") String size);

    //完成维修工单和审核
    @POST("oaWork/roomRepairWork/checkRepairWork")
    Observable<BaseBean<EmptyBean>> checkRepairWork(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body RoomRepair roomRepair,@Query("v") String v);

    //重新维修工单和审核
    @GET("oaWork/roomRepairWork/reRepair")
    Observable<BaseBean<EmptyBean>> reRepair(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("orderId") String orderId);

    //新增维修工单
    @POST("oaWork/roomRepairWork/addRepairWork")
    Observable<BaseBean<EmptyBean>> addRepairWork(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddRoomRepair room,@Query("v") String v);


    //房态管理确认打扫状态
    @GET("oaWork/roomCheck/confirmCheck")
    Observable<BaseBean<EmptyBean>> confirmCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                 @Query("workOrderId") String workOrderId);

    //房务巡房新增接口
    @POST("oaWork/roomPatrol/add")
    Observable<BaseBean<EmptyBean>> addRoomPatrol(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddRoomPatrol room,@Query("v") String v);


    //房态管理查询查房结果接口
    @GET("oaWork/iconFormRecord/selReport")
    Observable<BaseBean<SelReportRes>> selReport(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId,@Query("userId") String userId, @Query("codeId") String codeId,
                                                 @Query("date") String date);


    //提交保洁结果
    @POST("oaWork/roomCleanWork/roomClean")
    Observable<BaseBean<String>> roomClean(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body RoomCleanRes huibao, @Query("v") String v);

    //保洁审核
    @POST("oaWork/roomCleanWork/check")
    Observable<BaseBean<EmptyBean>> check(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body RoomCheckRes roomCheckRes, @Query("v") String v);

    //开始保洁
    @POST("oaWork/roomCleanWork/startClean")
    Observable<BaseBean<StartCleanRes>> startClean(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body StartCleanRes startCleanRes, @Query("v") String v);

    //重新保洁
    @GET("oaWork/roomCleanWork/reClean")
    Observable<BaseBean<String>> reClean(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("orderId") String orderId);

    //新增保洁分配
    @POST("oaWork/roomClean/addRoomCleanList")
    Observable<BaseBean<EmptyBean>> addRoomCleanList(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddRoomClean addRoomClean, @Query("v") String v);

    //获取我的作业清台数据接口
    @GET("oaWork/roomClean/getRoomCleanAssignByUserId")
    Observable<BaseBean<ArrayList<MyWorkList>>> getRoomCleanAssignByUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId,@Query("userId") String userId, @Query("cleanDate") String cleanDate);

    //(领导)获取登陆人指定任务数据接口
    @GET("oaWork/roomClean/getRoomCleanAssignByUser")
    Observable<BaseBean<RoomCleanAssignRew>> getRoomCleanAssignByUser(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId, @Query("cleanDate") String cleanDate);

    //（领导）获取登陆人指定任务接口
    @GET("oaWork/roomClean/getRoomCleanAssignByUserAndStatus")
    Observable<BaseBean<CleanAssignReq>> getRoomCleanAssignByUserAndStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId, @Query("cleanDate") String cleanDate,
                                                                           @Query("status") String status);

    //获取空房清洗数据接口(工作仪表盘)
    @GET("oaWork/roomClean/getEmptyRoomCleanAssignByUser")
    Observable<BaseBean<EmptyRoomCleanRes>> getEmptyRoomCleanAssignByUser(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId, @Query("cleanDate") String cleanDate);

    //保洁任务
    @GET("oaWork/roomClean/roomCleanTask")
    Observable<BaseBean<RoomCleanTask>> roomCleanTask(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                      @Query("cleanDate") String cleanDate,
                                                      @Query("attenceId") String attenceId,
                                                      @Query("groupId") String groupId,
                                                      @Query("building") String building,
                                                      @Query("floor") String floor);

    /**
     * Fetches a hotel's cleaning configuration as one RoomCleanConfigInfoVo object. The
     * four-argument getRoomCleanConfig hits the same path but adds actionType and expects a list
     * of ConfigList. Java picks between the two by argument count at compile time, so a
     * three-argument call always parses an object and a four-argument call always parses a list.
     * If the response shape does not match the chosen overload, the conversion failure reaches the
     * subscriber through onError, not as a compile error.
     */
    @GET("oaWork/roomCleanConfig/getRoomCleanConfig")
    Observable<BaseBean<RoomCleanConfigInfoVo>> getRoomCleanConfig(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId);

    /**
     * Fetches cleaning configuration entries for one action type as a list of ConfigList, using
     * the same path as the three-argument getRoomCleanConfig. A null actionType makes Retrofit
     * omit the key, so the URL becomes identical to the three-argument call, yet the response is
     * still read as a list rather than as RoomCleanConfigInfoVo. Only a non-null actionType keeps
     * the two overloads' requests distinct.
     */
    @GET("oaWork/roomCleanConfig/getRoomCleanConfig")
    Observable<BaseBean<ArrayList<ConfigList>>> getRoomCleanConfig(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId,@Query("actionType") String actionType);

    //待分配房间
    @GET("oaWork/roomClean/toAssignRoom")
    Observable<BaseBean<AssignRoomRes>> toAssignRoom(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                               @Query("cleanDate") String cleanDate,
                                                               @Query("attenceId") String attenceId,
                                                               @Query("groupId") String groupId,
                                                               @Query("building") String building,
                                                               @Query("floor") String floor);

    //考勤业务接口部分
    //根据酒店ID和userId获取组织架构
    @GET("oaWork/attenceGroupInfo/getAttenceGroupInfoByHotelIdAndUserId")
    Observable<BaseBean<ArrayList<AttenceNameList>>> getAttenceGroupInfoByHotelIdAndUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId);


    //酒店工作时间选择
    @GET("oaWork/attenceGroupInfo/selRegularAttence/{hotelId}/{attenceId}")
    Observable<BaseBean<SelRegularAttence>> selRegularAttence(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId, @Path("attenceId") String attenceId);

    //新增排班制打卡时间
    @POST("oaWork/userSignGroup/updateByUserId")
    Observable<BaseBean<EmptyBean>> updateByUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body UpdateByUserId bean,@Query("v") String v);

    //获取单个人排班制打卡时间
    @GET("oaWork/userSignGroup/getUserSign")
    Observable<BaseBean<AssignList>> getUserSign(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId, @Query("attenceId") String attenceId,@Query("startTime") String startTime,
                                                 @Query("groupId") String groupId);

    //组织成员列表
    @GET("oaWork/userSignGroup/selectUserSignGroupByCondition")
    Observable<BaseBean<ArrayList<MyPbBean>>> selectUserSignGroupByCondition(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,@Query("time") String time);

    //按天更新排班表
    @POST("oaWork/userSignGroup/updScheduleUserSignGroupsByDay")
    Observable<BaseBean<EmptyBean>> updScheduleUserSignGroupsByDay(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body UserSignGroupsStr map,@Query("v") String v);

    //根据日期查询考勤状况
    @GET("oaWork/userSign/selDateCheckInv2/{hotelId}/{date}")
    Observable<BaseBean<CheckInRes>> selDateCheckInv2(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("date") String date);

    //根据日期查询当天员工考勤状况
    @GET("oaWork/userSign/selDateCheckIn/{hotelId}/{date}/{type}")
    Observable<BaseBean<ArrayList<SignDetailRes>>> selDateCheckIn(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("date") String date,@Path("type") String type);

    //根据日期查询当天员工考勤状况
    @GET("oaWork/userSign/selDateCheckIn/{hotelId}/{date}/{type}")
    Observable<BaseBean<ArrayList<SignDetailRes>>> selDateCheckIn2(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("date") String date,@Path("type") String type);

    //新增考勤详情页面接口，左侧信息部分接口
    @GET("oaWork/userSign/selCurrentAttence/{hotelId}/{userId}/{date}")
    Observable<BaseBean<CurrenetRes>> selCurrentAttence(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("date") String date);

    //新增考勤详情页面接口，右边考勤记录部分接口
    @GET("oaWork/userSign/selAttenceDetail/{hotelId}/{userId}/{date}/{type}")
    Observable<BaseBean<ArrayList<DkDetailRes>>> selAttenceDetail(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("date") String date,@Path("type") String type);

    //日视图查询
    @GET("oaWork/userSign/selAttenceDayView/{hotelId}/{userId}/{date}/{groupId}/{deptId}/{type}")
    Observable<BaseBean<DayViewRes>> selAttenceDayView(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("date") String date,
                                                       @Path("groupId") String groupId,@Path("deptId") String deptId,@Path("type") String type);

    //月查询（日历）-个人接口
    @GET("oaWork/userSign/selAttenceDetail/{userId}/{startDate}/{hotelId}")
    Observable<BaseBean<ArrayList<KqMonthRes>>> selAttenceByMonth(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("userId") String userId,@Path("startDate") String startDate,@Path("hotelId") String hotelId);

    //月查询-当前计算的天数的前一天
    @GET("oaWork/userSign/selectMonthAttence/{userId}/{attenceDate}/{hotelId}")
    Observable<BaseBean<SelectAttenceRes>> selectMonthAttence(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("userId") String userId,@Path("attenceDate") String attenceDate,@Path("hotelId") String hotelId);

    //当前日期签到状态区间接口
    @GET("oaWork/userSign/selectSignStatus/{userId}/{startDate}/{hotelId}")
    Observable<BaseBean<ArrayList<SignStatusRes>>> selectSignStatus(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("userId") String userId,@Path("startDate") String startDate,@Path("hotelId") String hotelId);

    //查询团队考勤信息
    @GET("oaWork/userSign/selSlaveMonthAttence/{hotelId}/{userId}/{startDate}")
    Observable<BaseBean<MonthTjRes>> selSlaveMonthAttence(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("startDate") String startDate);

    //根据type查询团队考勤信息
    @GET("oaWork/userSign/selSlaveMonthAttenceDetail/{hotelId}/{userId}/{startDate}/{type}")
    Observable<BaseBean<ArrayList<MonthTjDetailRes>>> selSlaveMonthAttenceDetail(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("startDate") String startDate,
                                                                                 @Path("type") String type);

    //考勤区间内查询用户的上下班时间接口
    @GET("oaWork/userSign/selectUserSignII/{userId}/{attenceDate}/{hotelId}")
    Observable<BaseBean<DaySignInfoRes>> selectUserSignII(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("userId") String userId,@Path("attenceDate") String attenceDate,@Path("hotelId") String hotelId);

    //获取考勤时间
    @POST("oaWork/userSign/getCurrentSignInfo")
    Observable<BaseBean<CurrentSignInfoRes>> getCurrentSignInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body CurrentSignInfo bean,@Query("v") String v);

    //新增考勤时间
    @POST("oaWork/userSign/addUserSign")
    Observable<BaseBean<CurrentSignInfoRes>> addUserSign(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body CurrentSignInfo bean,@Query("v") String v);

    //邮箱部分
    //更新邮箱
    @POST("oaWork/managerMailbox/updateMailboxInfo")
    Observable<BaseBean<EmptyBean>> updateMailboxInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body UpdateMailBox map,@Query("v") String v);

    //发送邮箱
    @POST("oaWork/managerMailbox/sendMailbox")
    Observable<BaseBean<EmptyBean>> sendMailbox(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body SendMailBoxRes map, @Query("v") String v);

    /**
     * Fetches one page of mailbox entries for a user in a hotel into MailBoxList, filtered by
     * isReply. Unlike most paged calls here, page and size are Strings, so a null page or size
     * drops the key entirely. A numeric value must be turned into text before the call; for
     * example, page 1 and size 10 become page=1&size=10. The isReply value is sent exactly as the
     * caller passes it, with no check here.
     */
    @GET("oaWork/managerMailbox/mailboxList")
    Observable<BaseBean<MailBoxList>> getMailboxList(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                     @Query("isReply") String isReply,@Query("page") String page,
                                                     @Query("size") String size);

    /**
     * Fetches the detail of one mailbox entry by id as MailBoxDetail. Marking an entry as read is
     * a separate call, mailboxInfoIsRead, which takes the same id together with isRead and
     * managerId. Reading the detail and updating the read state are therefore two independent
     * requests, and the caller chooses their order. A null id omits the key, so the request
     * reaches the endpoint with no id at all.
     */
    @GET("oaWork/managerMailbox/mailboxInfo")
    Observable<BaseBean<MailBoxDetail>> getMailboxInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id);

    //获取部门或专业组
    @GET("oaWork/managerMailbox/selectUserDepsByUserId")
    Observable<BaseBean<ArrayList<DeptRes>>> selectUserDepsByUserId(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId, @Query("userId") String userId);

    //员工部分查询文本签到
    @GET("oaWork/userSign/selUserCheckIn/{hotelId}/{userId}/{date}")
    Observable<BaseBean<ArrayList<SignDetailRes>>> selUserCheckIn(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Path("hotelId") String hotelId,@Path("userId") String userId,@Path("date") String date);

    //应用包升级接口
    @GET("oaWork/appUpdate/getAppUpdate")
    Observable<BaseBean<UpdateBean>> getAppUpdate(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type);

    //更新房间信息
    @POST("oaWork/roomInfo/updateRoomInfo")
    Observable<BaseBean<EmptyBean>> updateRoomInfo(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body RoomInfoReq map, @Query("v") String v);

    //工作日志
    //新增日常记录
    @POST("oaWork/dailyRecord/addDailyRecord")
    Observable<BaseBean<String>> addDailyRecord(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddJournalReq map, @Query("v") String v);

    //查看日常记录回复
    @GET("oaWork/dailyRecord/getRecordById")
    Observable<BaseBean<ArrayList<JournalListRes>>> getRecordById(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("id") String id);

    //新增评论
    @POST("oaWork/dailyComment/addDailyComment")
    Observable<BaseBean<String>> addDailyComment(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddDailyComment map, @Query("v") String v);

    //获取日常记录
    @GET("oaWork/dailyRecord/getDailyRecord")
    Observable<BaseBean<JournalRes>> getDailyRecord(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                    @Query("page") int page,@Query("size") String size);

    //获取工作日志，发送给我的
    @GET("oaWork/dailyRecord/getDailyRecordToMe")
    Observable<BaseBean<JournalRes>> getDailyRecordToMe(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                    @Query("page") int page,@Query("size") String size);

    //获取交接班日志
    @GET("oaWork/dailyRecord/getHandover")
    Observable<BaseBean<JournalRes>> getHandover(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                        @Query("page") int page,@Query("size") String size);

    //获取团队工作日志
    @GET("oaWork/dailyRecord/getDailyRecordByTeam")
    Observable<BaseBean<JournalRes>> getDailyRecordByTeam(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                @Query("page") int page,@Query("size") String size);

    //获取通用日志
    @GET("oaWork/dailyRecord/getUniversalDaily")
    Observable<BaseBean<JournalRes>> getUniversalDaily(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                          @Query("page") int page,@Query("size") String size);

    //获取未阅读日志
    @GET("oaWork/dailyRecord/getUnread")
    Observable<BaseBean<JournalRes>> getUnread(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                       @Query("page") int page,@Query("size") String size);

    //获取交接
    @GET("oaWork/dailyRecord/getHandoverDaily")
    Observable<BaseBean<JournalRes>> getHandoverDaily(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                 @Query("page") int page,@Query("size") String size);

    //获取指定用户日志
    @GET("oaWork/dailyRecord/getUserDailyRecord")
    Observable<BaseBean<JournalRes>> getUserDailyRecord(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId, @Query("assignUserId") String assignUserId,
                                                      @Query("page") int page,@Query("size") String size);

    //查询日常记录
    @GET("oaWork/dailyRecord/searchDailyRecord")
    Observable<BaseBean<JournalRes>> searchDailyRecord(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                        @Query("page") int page,@Query("size") String size,@Query("type") String type,
                                                       @Query("keyword") String keyword);


    //更新规则
    @POST("oaWork/dailyRule/updateDailyRule")
    Observable<BaseBean<String>> updateDailyRule(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddDailyRule map, @Query("v") String v);

    //删除规则
    @GET("oaWork/dailyRule/deleteDailyRule")
    Observable<BaseBean<String>> deleteDailyRule(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id);

    //获取规则详情
    @GET("oaWork/dailyRule/getRuleById")
    Observable<BaseBean<DailyRuleById>> getRuleById(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id);

    //添加规则
    @POST("oaWork/dailyRule/addDailyRule")
    Observable<BaseBean<String>> addDailyRule(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddDailyRule map, @Query("v") String v);

    //获取规则
    @GET("oaWork/dailyRule/getDailyRule")
    Observable<BaseBean<DailyRuleList>> getDailyRule(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                     @Query("date") String date);

    //获取规则名称
    @GET("oaWork/dailyUserRule/getRuleName")
    Observable<BaseBean<ArrayList<RuleName>>> getRuleName(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId);

    //获取员工应提交列表
    @GET("oaWork/dailyRecord/getCommitList")
    Observable<BaseBean<CommitResList>> getCommitList(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,
                                                      @Query("ruleId") String ruleId,@Query("date") String date);

    //    获取查房列表
    @GET("oaWork/roomCheck/getRoomCheckList")
    Observable<BaseBean<RoomCheckListRes>> getRoomCheckList(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,@Query("page") int page,@Query("size") String size);

    //    获取查房详情
    @GET("oaWork/roomCheck/getRoomCheckById")
    Observable<BaseBean<RoomCheck>> getRoomCheckById(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("id") String id);

    //    房卡结果上报
    @POST("oaWork/roomCheck/addRoomCheck")
    Observable<BaseBean<String>> addRoomCheck(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Body AddRoomCheck map, @Query("v") String v);

//    房务专业仪表盘部分接口

    //获取员工房务统计首页
    @GET("oaWork/statsClean/getCleanForUser")
    Observable<BaseBean<CleanForUserBean>> getCleanForUser(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type,@Query("span") String span,@Query("hotelId") String hotelId,
                                                           @Query("userId") String userId);

    //获取板块房务统计首页
    @GET("oaWork/statsClean/getCleanStatsDetailed")
    Observable<BaseBean<ClothConsumablesBean>> getCleanStatsDetailed(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type,@Query("span") String span,@Query("hotelId") String hotelId);

    //获取布草物品消耗统计
    @GET("oaWork/statsGoods/getGoodsConsume")
    Observable<BaseBean<ArrayList<GoodsConsumeBean>>> getGoodsConsume(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type,@Query("span") String span,@Query("hotelId") String hotelId);

    //获取布草消耗品统计
    @GET("oaWork/statsGoods/getLinenAndConsumables")
    Observable<BaseBean<LinenAndConsumablesBean>> getLinenAndConsumables(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type,@Query("span") String span,@Query("hotelId") String hotelId);

    //获取维修工作量统计
    @GET("oaWork/statsRepair/getRepairStatistics")
    Observable<BaseBean<RepairStatisticsBean>> getRepairStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("type") String type,@Query("span") String span,@Query("hotelId") String hotelId);

    //房务专业仪表盘部分接口

    //获取管理层房务统计首页
    @GET("oaWork/jobStatistics/getStatistics")
    Observable<BaseBean<CleanStatisticsRes>> getStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,@Query("date") String date,
                                                             @Query("type") String type);

    //获取月统计
    @GET("oaWork/jobStatistics/getMonthStatistics")
    Observable<BaseBean<MonthStatisticsRes>> getMonthStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                                @Query("date") String date,@Query("type") String type);

    //获取日巡检
    @GET("oaWork/roomPatrol/getDayPatrol")
    Observable<BaseBean<InspectionDayPatrolBean>> getDayPatrol(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("date") String date,@Query("hotelId") String hotelId,@Query("userId") String userId,@Query("page") int page,
                                                               @Query("size") int size);

    //获取酒店月巡检
    @GET("oaWork/roomPatrol/getHotelMonth")
    Observable<BaseBean<InspectionHotelMonthBean>> getHotelMonth(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("date") String date,@Query("hotelId") String hotelId,@Query("page") int page,
                                                                 @Query("size") int size);

    //按人员获得巡检月统计
    @GET("oaWork/roomPatrol/getMonthPatrol")
    Observable<BaseBean<InspectionHotelMonthBean>> getMonthPatrol(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("date") String date,@Query("hotelId") String hotelId,@Query("userId") String userId,@Query("page") int page,
                                                               @Query("size") int size);

    //获取巡检统计
    @GET("oaWork/roomPatrol/getStatistics")
    Observable<BaseBean<InspectionStatisticsBean>> getStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("date") String date,@Query("hotelId") String hotelId,@Query("userId") String userId);


    //团队房务统计
    //获取领队房务统计首页
    @GET("oaWork/jobStatistics/leaderStatistics")
    Observable<BaseBean<LeaderStatisticsVo>> leaderStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId,@Query("hotelId") String hotelId,@Query("date") String date,
                                                                   @Query("type") String type);


    //获取领队月统计
    @GET("oaWork/jobStatistics/leaderMonthStatistics")
    Observable<BaseBean<LeaderStatisticsVo>> leaderMonthStatistics(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("userId") String userId, @Query("hotelId") String hotelId,
                                                                       @Query("date") String date,@Query("type") String type);

    //获取工单类型
    @GET("oaWork/workOrderConfig/getManualType")
    Observable<BaseBean<ArrayList<ManualType>>> getManualType(@Header("sign") String sign, @Header("timeStrap") String timeStrap
            , @Query("hotelId") String hotelId);

}
