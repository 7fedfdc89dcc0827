/*
 * Splits SignList entries into two lists, assignList and noAssignList. Both stay null until their
 * setters run and are returned without copying.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class AssignList {
    private ArrayList<SignList> assignList;
    private ArrayList<SignList> noAssignList;

    public ArrayList<SignList> getAssignList() {
        return assignList;
    }

    public void setAssignList(ArrayList<SignList> assignList) {
        this.assignList = assignList;
    }

    public ArrayList<SignList> getNoAssignList() {
        return noAssignList;
    }

    public void setNoAssignList(ArrayList<SignList> noAssignList) {
        this.noAssignList = noAssignList;
    }
}
