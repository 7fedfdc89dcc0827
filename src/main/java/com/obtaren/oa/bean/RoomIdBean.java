package com.obtaren.oa.bean;

/**
 * 按房号查询的房间id（getRoomId），页面暂未读取其字段
 */
public class RoomIdBean {
}
