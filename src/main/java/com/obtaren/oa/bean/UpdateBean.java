package com.obtaren.oa.bean;

/**
 * 应用更新信息（getAppUpdate），页面暂未读取其字段
 */
public class UpdateBean {
}
