/*
 * A per-user tally; count is held as a String, so it must be parsed before any arithmetic.
 */
package com.obtaren.oa.roombean;

//人员统计
public class JobStatisticsVos {
    private String userName;
    private String count;

    public String getUserName() {
        return userName;
    }

    public String getCount() {
        return count;
    }
}
