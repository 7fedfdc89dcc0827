/*
 * Holds attenceNums as a String and three separate lists of dept, group and user entries, each
 * null until set and stored by reference. Nothing here keeps the lists consistent with each other
 * or with attenceNums, so a caller that fills one must fill the others itself.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class DayViewRes {
    private String attenceNums;
    private ArrayList<DayViewDept> deptVos;
    private ArrayList<DayViewGroup> groupVos;
    private ArrayList<DayViewUser> userSignGroups;

    public String getAttenceNums() {
        return attenceNums;
    }

    public void setAttenceNums(String attenceNums) {
        this.attenceNums = attenceNums;
    }

    public ArrayList<DayViewDept> getDeptVos() {
        return deptVos;
    }

    public void setDeptVos(ArrayList<DayViewDept> deptVos) {
        this.deptVos = deptVos;
    }

    public ArrayList<DayViewGroup> getGroupVos() {
        return groupVos;
    }

    public void setGroupVos(ArrayList<DayViewGroup> groupVos) {
        this.groupVos = groupVos;
    }

    public ArrayList<DayViewUser> getUserSignGroups() {
        return userSignGroups;
    }

    public void setUserSignGroups(ArrayList<DayViewUser> userSignGroups) {
        this.userSignGroups = userSignGroups;
    }
}
