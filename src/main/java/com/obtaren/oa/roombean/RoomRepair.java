/*
 * An acceptance result for a repair, filled through setters: the task id, order id, status, detail
 * text and images. Each setter stores whatever it is given, and nothing here checks status or
 * image values.
 */
package com.obtaren.oa.roombean;

//维修验收
public class RoomRepair {
    private String id;
    private String checkOrderId;
    private String status;
    private String checkDetail;
    private String checkImgs;

    public void setId(String id) {
        this.id = id;
    }

    public void setCheckOrderId(String checkOrderId) {
        this.checkOrderId = checkOrderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    public void setCheckImgs(String checkImgs) {
        this.checkImgs = checkImgs;
    }
}
