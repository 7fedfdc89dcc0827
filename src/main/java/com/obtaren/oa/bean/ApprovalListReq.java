/*
 * Write-only query holder of seven strings, including paging values, each set through a setter
 * with no getter.
 */
package com.obtaren.oa.bean;

public class ApprovalListReq {
    private String hotelId;
    private String assignee;
    private String flowName;
    /**
     * Paging is text, so page 2 must be set as "2"; nothing here checks that pageNo or pageSize is
     * numeric or positive.
     */
    private String pageNo;
    private String pageSize;
    private String status;
    private String type;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
