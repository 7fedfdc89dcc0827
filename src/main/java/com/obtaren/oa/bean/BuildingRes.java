/*
 * Serializable building name with a check flag that starts false and changes only through
 * setCheck.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class BuildingRes implements Serializable {
    private String building;
    private boolean check;

    public String getBuilding() {
        return building;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
