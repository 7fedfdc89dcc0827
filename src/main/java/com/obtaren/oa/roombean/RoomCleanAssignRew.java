/*
 * Plain data holder that pairs two integer counts, all and completed, with three lists of
 * RoonItem; callers outside the class reach each private field only through its getter and setter.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class RoomCleanAssignRew {
    /**
     * Both counts start at 0 until set, and nothing here ties them to the sizes of the lists
     * below.
     */
    private int all;
    private int completed;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public ArrayList<RoonItem> getHurryList() {
        return hurryList;
    }

    public void setHurryList(ArrayList<RoonItem> hurryList) {
        this.hurryList = hurryList;
    }

    public ArrayList<RoonItem> getUnAssigneds() {
        return unAssigneds;
    }

    public void setUnAssigneds(ArrayList<RoonItem> unAssigneds) {
        this.unAssigneds = unAssigneds;
    }

    public ArrayList<RoonItem> getDirtyList() {
        return dirtyList;
    }

    public void setDirtyList(ArrayList<RoonItem> dirtyList) {
        this.dirtyList = dirtyList;
    }

    /**
     * The lists stay null until their setters run, and each getter returns the stored list itself,
     * so a caller that changes it changes this object.
     */
    private ArrayList<RoonItem> hurryList;
    private ArrayList<RoonItem> unAssigneds;
    private ArrayList<RoonItem> dirtyList;
}
