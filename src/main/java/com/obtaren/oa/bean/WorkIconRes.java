/*
 * Holds two strings and a list of MenuRes, each null until set. Two pairs of accessors read and
 * write the single permissions field, so the pairs can be mixed freely.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class WorkIconRes {

    private String permissions;
    private String executive;

    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getExecutive() {
        return executive;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }

    /**
     * Reads the same field as getPermissions, so either getter sees what either setter stored.
     */
    public String getPermission() {
        return permissions;
    }

    public void setPermission(String permission) {
        this.permissions = permission;
    }

    /**
     * Declared after the accessors, but it works like the other fields: the list reference is
     * stored and returned as is.
     */
    private ArrayList<MenuRes> miVoList;

    public ArrayList<MenuRes> getMiVoList() {
        return miVoList;
    }

    public void setMiVoList(ArrayList<MenuRes> miVoList) {
        this.miVoList = miVoList;
    }

}
