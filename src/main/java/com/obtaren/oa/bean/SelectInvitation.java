/*
 * Request body that carries only a hotelId, which can be set but not read back.
 */
package com.obtaren.oa.bean;

public class SelectInvitation {
    private String hotelId;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
