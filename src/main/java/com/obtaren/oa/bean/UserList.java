package com.obtaren.oa.bean;

/**
 * 按手机号添加内部成员的请求体（addHotelUserByPhone），页面暂未调用
 */
public class UserList {
}
