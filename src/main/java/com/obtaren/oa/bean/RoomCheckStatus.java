package com.obtaren.oa.bean;

/**
 * 按查房状态查询的清洁任务（getRoomCleanWorkByCheckStatus），页面暂未读取其字段
 */
public class RoomCheckStatus {
}
