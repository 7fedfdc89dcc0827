package com.obtaren.oa.bean;

/**
 * 报修工单统计（roomRepairWorkStatistics），页面暂未读取其字段
 */
public class RepairWorkStatistics {
}
