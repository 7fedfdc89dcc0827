/*
 * Write-only request carrying a room id and a status, both as text.
 */
package com.obtaren.oa.bean;

public class RoomInfoReq {
    private String id;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
