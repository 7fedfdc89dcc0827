package com.obtaren.oa.bean;

/**
 * 维修月统计的返回. No code reads it yet, so it has no members.
 */
public class MonthStatistic {
}
