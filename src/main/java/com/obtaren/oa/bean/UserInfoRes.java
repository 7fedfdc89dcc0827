/*
 * Represents one company member in organization and selection lists: identity, company and
 * department ids, the admin and executive codes, and a check flag for selection in the UI.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 企业成员：adminStatus "1" 管理员 / "2" 主管理员，executive "1" 部门主管
 */
public class UserInfoRes implements Serializable {
    /**
     * id and userId are separate fields; only userId has a setter.
     */
    private String id;
    private String userId;
    private String name;
    private String nickName;
    private String avatar;
    private String phone;
    private String hotelId;
    private String hotelName;
    private String deptId;
    /**
     * adminStatus and executive are String codes, so compare them as text, for example
     * "1".equals(getAdminStatus()).
     */
    private String adminStatus;
    private String executive;
    /**
     * check is local selection state; it starts false and changes only through setCheck.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getAdminStatus() {
        return adminStatus;
    }

    public String getExecutive() {
        return executive;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
