/*
 * Holds a hotel id and a menu id as two Strings with plain accessors and no checks; ids that are
 * never set stay null.
 */
package com.obtaren.oa.bean;

public class HotelIconEditRes {

    private String hotelId;
    private String menuId;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
}
