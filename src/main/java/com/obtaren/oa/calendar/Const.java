/*
 * Holds int constants: a starting pager index and a 6-by-7 grid, which gives 42 cells.
 */
package com.obtaren.oa.calendar;

public class Const {

    public static final int CURRENT_PAGER_INDEX = 1000;//设置初始位置目标pager位置

    /** 行数*/
    public static final int TOTAL_ROW = 6;
    /** 列数*/
    public static final int TOTAL_COL  = 7;
}
