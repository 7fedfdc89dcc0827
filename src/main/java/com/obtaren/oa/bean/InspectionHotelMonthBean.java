/*
 * One page of month statistics: totalCount counts all records, list holds only this page, with the
 * same item type as the day bean.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 查房月统计(分页): 总数和当页记录.
 */
public class InspectionHotelMonthBean {
    private int totalCount;

    private ArrayList<HotelMonthRes> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<HotelMonthRes> getList() {
        return list;
    }
}
