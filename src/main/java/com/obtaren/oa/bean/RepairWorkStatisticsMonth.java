package com.obtaren.oa.bean;

/**
 * 按月的报修工单统计（roomRepairWorkStatisticsByMonth），页面暂未读取其字段
 */
public class RepairWorkStatisticsMonth {
}
