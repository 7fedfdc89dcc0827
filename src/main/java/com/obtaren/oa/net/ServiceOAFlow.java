package com.obtaren.oa.net;

import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.ApprovalRes;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.bean.FlowRes;
import com.obtaren.oa.bean.StartFlowReq;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 流程 接口
 */

public interface ServiceOAFlow {

    /**
     * 获取工作流程列表
     */
    @POST("oaFlow/workFlow/orderList")
    Observable<BaseBean<ApprovalList>> orderList(@Header("sign") String sign,
                                                 @Header("timeStrap") String time,
                                                 @Body ApprovalListReq approvalListReq,
                                                 @Query("v") String v);
    /**
     * 获取工作流程单据详情样式
     */
    @GET("oaFlow/workFlow/getTableStyle")
    Observable<BaseBean<ApprovalRes>> getTableStyle(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Query("code") String code);

    /**
     * 获取流程  人员审批节点顺序及状态
     */
    @GET("oaFlow/workFlow/nodesInfoAndStatus")
    Observable<BaseBean<FlowRes>> nodesInfoAndStatus(@Header("sign") String sign,
                                                     @Header("timeStrap") String time,
                                                     @Query("orderId") String orderId,
                                                     @Query("userId") String userId,
                                                     @Query("hotelId") String hotelId,
                                                     @Query("processId") String processId);

    /**
     * 启动工作流程
     */
    @POST("oaFlow/workFlow/startFlow")
    Observable<BaseBean<EmptyBean>> startFlow(@Header("sign") String sign,
                                              @Header("timeStrap") String time,
                                              @Body StartFlowReq startFlowReq,
                                              @Query("v") String v);

    /**
     * 获取工作流程菜单样式
     */
    @GET("oaUser/oa/menuInfo/selectFlowMenuInfo")
    Observable<BaseBean<ArrayList<FlowMenu>>> selectFlowMenuInfo(@Header("sign") String sign,
                                                                 @Header("timeStrap") String time,
                                                                 @Query("menuId") String menuInfoId);

    /**
     * 执行 工作流程
     */
    @GET("oaFlow/workFlow/executeTask")
    Observable<BaseBean<EmptyBean>> executeWorkTask(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Query("actor") String actor,
                                                    @Query("reason") String reason,
                                                    @Query("taskId") String taskId,
                                                    @Query("flag") String flag,
                                                    @Query("orderId") String orderId,
                                                    @Query("hotelId") String hotelId);

    /**
     * 获取综合考勤申请列表
     */
    @GET("oaFlow/workFlow/flowListOfKq")
    Observable<BaseBean<ArrayList<ApplyId>>> flowListOfKq(@Header("sign") String sign,
                                                          @Header("timeStrap") String time,
                                                          @Query("hotelId") String hotelId);

    /**
     * 撤回流程
     */
    @GET("oaFlow/workFlow/revokeFlow")
    Observable<BaseBean<EmptyBean>> revokeWorkFlow(@Header("sign") String sign,
                                                    @Header("timeStrap") String time,
                                                    @Query("orderId") String orderId);

    /**
     * 更新抄告状态
     */
    @GET("oaFlow/workFlow/updateCcorder")
    Observable<BaseBean<EmptyBean>> updateWorkCcorder(@Header("sign") String sign,
                                                      @Header("timeStrap") String time,
                                                      @Query("orderId") String orderId,
                                                      @Query("actorId") String actorId);
}
