package com.obtaren.oa.bean;

/**
 * 新增/修改部门的请求体. The server signs these six fields in this order, so each value must be
 * the one the caller signed.
 */
public class HotelDepy {
    private String crtUser;

    private String deptName;

    private String hotelId;

    private String parentDept;

    private String remark;

    private String status;

    public void setCrtUser(String crtUser) {
        this.crtUser = crtUser;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setParentDept(String parentDept) {
        this.parentDept = parentDept;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
