/*
 * Groups the room status counts of the selected floors with two RoomInfos lists. Each count is a
 * String, so any arithmetic on them needs parsing first.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class AssignRoomRes {

    /**
     * No relation between the counts is enforced here; for instance, all is never checked against
     * the sum of dirty, repair, live and empty.
     */
    private String dirty;//脏房间数量
    private String all;//所选楼层房间总数
    private String repair;//维修房数量
    private String needAssign;//待分配数量
    private String live;//在住房数量
    private String empty;//空房数量

    /**
     * Both lists are null until set and are returned as the same ArrayList instances, so changes a
     * caller makes show up in this object.
     */
    private ArrayList<RoomInfos> roomInfos;//空房信息
    private ArrayList<RoomInfos> assignedList;//已分配信息
    public String getDirty() {
        return dirty;
    }

    public void setDirty(String dirty) {
        this.dirty = dirty;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    public String getNeedAssign() {
        return needAssign;
    }

    public void setNeedAssign(String needAssign) {
        this.needAssign = needAssign;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public ArrayList<RoomInfos> getRoomInfos() {
        return roomInfos;
    }

    public void setRoomInfos(ArrayList<RoomInfos> roomInfos) {
        this.roomInfos = roomInfos;
    }

    public ArrayList<RoomInfos> getAssignedList() {
        return assignedList;
    }

    public void setAssignedList(ArrayList<RoomInfos> assignedList) {
        this.assignedList = assignedList;
    }
}
