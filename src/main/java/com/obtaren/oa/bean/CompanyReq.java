/*
 * Write-only request holder of four strings set through setters.
 */
package com.obtaren.oa.bean;

public class CompanyReq {
    private String id;
    private String hotelId;
    private String userId;
    /**
     * One string, not a list, so several ids must be joined by the caller first.
     */
    private String userIdstr;

    public void setId(String id) {
        this.id = id;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdstr(String userIdstr) {
        this.userIdstr = userIdstr;
    }
}
