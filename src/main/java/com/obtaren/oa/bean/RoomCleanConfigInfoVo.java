package com.obtaren.oa.bean;

/**
 * 清洁配置（getRoomCleanConfig 不带 actionType），页面暂未读取其字段
 */
public class RoomCleanConfigInfoVo {
}
